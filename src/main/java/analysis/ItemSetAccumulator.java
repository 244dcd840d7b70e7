package analysis;

import analysis.types.MethodRef;

import app.core.CallInstruction;
import app.core.Context2;
import app.core.FailedTransfer;
import app.core.LookupKey;
import app.core.bb1;
import app.core.lw;
import app.core.q61;

import java.util.HashSet;
import java.util.Set;

/**
 * Transfer step: non-call instructions and unrelated calls pass the incoming state through
 * unchanged.
 */
public final class ItemSetAccumulator implements bb1 {
    @Override
    public final lw a(Object insn, q61 q) {
        LookupKey inst = (LookupKey) insn;
        ItemSet state = (ItemSet) q;
        lw itemSetResult = state;
        if (inst.isCall()) {
            CallInstruction cs = inst.asCall();
            MethodRef method = cs.method;
            CheckApi helper = (CheckApi) this.policy;
            boolean matches = helper.isAppendMethod(method);
            Context2 target = this.target;
            // Only calls whose first argument resolves to the same target object, compared by
            // identity, are considered.
            if (matches && cs.argument(0).root() == target) {
                LookupKey v = cs;
                // A value seen a second time yields a FailedTransfer instead of an ItemSet.
                if (state.items.contains(v)) {
                    itemSetResult = new FailedTransfer();
                } else {
                    // Adds v to a copy of the state's set and wraps it in a new ItemSet.
                    Set set = new HashSet(state.items);
                    set.add(v);
                    itemSetResult = new ItemSet(set);
                }
            } else if (helper.isToStringMethod(cs.method) && cs.argument(0).root() == target) {
                // A to-string call on the same target clears the collected values.
                itemSetResult = ItemSet.EMPTY;
            }
        }
        return itemSetResult;
    }

    public final Context2 target;
    public final CheckApi policy;

    public ItemSetAccumulator(Context2 field, CheckApi policy) {
        target = field;
        this.policy = policy;
    }
}
