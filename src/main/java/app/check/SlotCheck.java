package app.check;

import app.core.Context2;
import app.core.Instruction;
import app.core.MatchRewriteRule;
import app.core.OwnerNode;
import app.core.VersionedValue;
import java.util.function.Predicate;

/**
 * The store and load tests of a MatchRewriteRule, by kind. Kind 29 passes a store of a one-slot
 * stack value into a local with no debug name that only one instruction reads, and makes it the
 * rule's target; kind 28 passes the instruction that pushes that local back, once the
 * instructions between left exactly one value above it.
 */
public final class SlotCheck implements Predicate {
    public final int kind;
    public final MatchRewriteRule rule;

    public SlotCheck(int kind, MatchRewriteRule rule) {
        this.kind = kind;
        this.rule = rule;
    }

    @Override
    public boolean test(Object value) {
        Instruction instruction = (Instruction) value;
        if (kind == 28) {
            OwnerNode store = rule.target;
            return store != null && rule.state == 1 && instruction.inputs.size() == 1
                    && instruction.inputs.get(0) == store.outValue() && instruction.outValue() instanceof VersionedValue;
        }
        rule.state = 0;
        rule.target = null;
        if (!(instruction instanceof OwnerNode)) {
            return false;
        }
        OwnerNode store = (OwnerNode) instruction;
        Object source = store.inputs.get(0);
        Context2 local = store.outValue();
        if (!(source instanceof VersionedValue) || ((VersionedValue) source).meta.isLocked()
                || local.local != null || local.userCount() != 1) {
            return false;
        }
        rule.target = store;
        return true;
    }
}
