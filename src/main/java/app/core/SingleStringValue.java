package app.core;

import analysis.types.Node2;
import analysis.types.ResolveContext;
import common.MathUtil;

/**
 * The abstract value of a value known to be one string; renaming leaves it unchanged.
 */
public final class SingleStringValue extends AbstractValue {
    public final Node2 value;

    public SingleStringValue(Node2 value) {
        this.value = value;
    }

    @Override
    public AbstractValue widen(ResolveContext context, MathUtil a, MathUtil b) {
        return this;
    }

    @Override
    public String toString() {
        return "SingleStringValue(" + value + ")";
    }
}
