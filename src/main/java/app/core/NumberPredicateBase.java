package app.core;

/**
 * An abstract value known to be one of several numbers.
 */
public abstract class NumberPredicateBase extends AbstractValue implements NumberSet {
    /** How many numbers the value may be. */
    public abstract long size();
}
