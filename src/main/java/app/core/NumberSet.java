package app.core;

/**
 * An abstract value known to be a number of some set: one number (SingleNumberValue) or several
 * (a NumberPredicateBase).
 */
public interface NumberSet {
    /** This value as a number set. */
    default NumberSet normalize() {
        return this;
    }

    /** Whether every number the value may be is among numbers, which must be sorted. */
    BoolValue matchesAny(int[] numbers);

    /** Whether the value and value may be the same number. */
    boolean includes(NumberSet value);

    /** Whether the value may be number. */
    boolean equalsNumber(int number);

    /** This value as a SingleNumberValue; null when it may be several numbers. */
    SingleNumberValue asSingleNumber();

    /** This value as a set of several numbers. */
    default NumberSet numberSet() {
        return this;
    }
}
