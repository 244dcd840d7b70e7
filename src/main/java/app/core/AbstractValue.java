package app.core;

import analysis.types.ResolveContext;
import common.MathUtil;

/**
 * What an analysis knows of a value beside its type (a single number, a set of numbers, ...).
 */
public abstract class AbstractValue {
    /** The value after the renaming passes described by the two lenses. */
    public abstract AbstractValue widen(ResolveContext context, MathUtil a, MathUtil b);

    /** This value as a SingleNumberValue; null for other kinds. */
    public SingleNumberValue asSingleNumber() {
        return null;
    }

    /** Whether the value is known to be the number 0. */
    public boolean isZero() {
        return false;
    }
}
