package analysis;

import analysis.types.h2_2;

import app.core.ag1;
import app.core.bb1;
import app.core.c01;
import app.core.ku0;
import app.core.lw;
import app.core.ny;
import app.core.q61;

import java.util.Set;

/**
 * Transfer step: non-call instructions and unrelated calls pass the incoming state through
 * unchanged.
 */
public final class ItemSetAccumulator implements bb1 {
    @Override
    public final lw a(Object insn, q61 q) {
        ny inst = (ny) insn;
        ItemSet state = (ItemSet) q;
        lw itemSetResult = state;
        if (inst.M()) {
            ku0 cs = inst.g0();
            h2_2 method = cs.B;
            e_2 helper = (e_2) this.policy;
            boolean matches = helper.a(method);
            c01 target = this.target;
            // Only calls whose first argument resolves to the same target object, compared by
            // identity, are considered.
            if (matches && cs.d2(0).G0() == target) {
                ag1 v = cs.V0();
                // A value seen a second time yields a u3.a_2 instead of an ItemSet.
                if (state.items.contains(v)) {
                    itemSetResult = new u3.a_2();
                } else {
                    // Adds v to the set produced by z5.b_2.s and wraps it in a new ItemSet.
                    Set set = z5.b_2.s(state.items);
                    set.add(v);
                    itemSetResult = new ItemSet(set);
                }
            } else if (helper.d(cs.B) && cs.d2(0).G0() == target) {
                // A matching helper.d call on the same target clears the collected values.
                itemSetResult = ItemSet.EMPTY;
            }
        }
        return itemSetResult;
    }

    public final c01 target;
    public final c_2 policy;

    public ItemSetAccumulator(c01 field, e_2 policy) {
        target = field;
        this.policy = policy;
    }
}
