package app.core;

import analysis.types.ResolveContext;
import common.MathUtil;

/** The abstract value of an object whose state is known (an array's length, say). */
public final class ResultValues extends AbstractValue {
    public final Object state;

    private ResultValues(Object state) {
        this.state = state;
    }

    /** The value of an object in state. */
    public static ResultValues of(Object state) {
        return new ResultValues(state);
    }

    /** Renaming changes no object state. */
    @Override
    public AbstractValue widen(ResolveContext context, MathUtil a, MathUtil b) {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultValues && ((ResultValues) other).state.equals(this.state);
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "StatefulValue(" + this.state + ")";
    }
}
