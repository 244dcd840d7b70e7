package app.core;

import analysis.types.ResolveContext;
import common.MathUtil;

/** The abstract value of a value nothing is known of. */
public final class UnknownResult extends AbstractValue {
    public static final UnknownResult INSTANCE = new UnknownResult();

    private UnknownResult() {
    }

    @Override
    public AbstractValue widen(ResolveContext context, MathUtil a, MathUtil b) {
        return this;
    }

    @Override
    public String toString() {
        return "UnknownValue";
    }
}
