package app.core;

import java.util.function.Predicate;

/**
 * Instruction test by kind; kind 0, the one its users build, passes the instructions between a
 * MatchRewriteRule's store and the load of the stored value, counting in the rule's state how many
 * values they leave above the stored one on the stack.
 */
public final class SlotFilter implements Predicate {
    public final int kind;
    public final Object captured;

    public SlotFilter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public boolean test(Object value) {
        MatchRewriteRule rule = (MatchRewriteRule) captured;
        Instruction instruction = (Instruction) value;
        // An instruction reading the stored local ends the run.
        if (rule.target == null || instruction.inputs.contains(rule.target.outValue())) {
            return false;
        }
        int height = rule.state;
        for (Object input : instruction.inputs) {
            if (input instanceof VersionedValue) {
                height--;
            }
        }
        // Reaching below the stored value drops the store: the rule can't apply.
        if (height < 0) {
            rule.target = null;
            return false;
        }
        Context2 out = instruction.outValue();
        if (out instanceof VersionedValue) {
            height++;
        } else if (out instanceof ValueGroup) {
            height += ((ValueGroup) out).values.length;
        }
        rule.state = height;
        return true;
    }
}
