package app.core;

/**
 * An interface whose objects can be ordered and compared.
 *
 * @param <T> the object type that {@code this} can be compared to
 */
public interface Ordered<T> extends Equatable<T>, Comparable<T> {

    /** true if {@code this} is greater than {@code that} */
    default boolean isGreaterThan(Ordered that) {
        // The cast is unchecked, so an argument of another type fails inside compareTo with
        // ClassCastException.
        return this.compareTo((T) that) > 0;
    }

    @Override
    default boolean isEqualTo(T o) {
        // Equality follows compareTo, not equals, so distinct objects that compare as 0 count as
        // equal.
        return this == o || compareTo(o) == 0;
    }

    @Override
    int compareTo(T other);

    /** true if {@code this} is less than {@code o} */
    default boolean isLessThan(T o) {
        return compareTo(o) < 0;
    }

    /** true if {@code this} is greater than or equal to {@code that} */
    default boolean isAtLeast(Ordered that) {
        return this.compareTo((T) that) >= 0;
    }

    /**
     * Returns the smaller of the two values; when one of them is null, the other one is returned.
     */
    static Ordered min(Ordered first, Ordered second) {
        Ordered o1 = first;
        if (first == null)  return second;
        if (second == null) return first;

        // On a tie isLessThan is false, so min returns second.
        return first.isLessThan(second) ? o1 : second;
    }

    /**
     * Returns the greater of the two values; when one of them is null, the other one is returned.
     */
    static Ordered max(Ordered first, Ordered second) {
        Ordered o1 = first;
        if (first == null)  return second;
        if (second == null) return first;

        // On a tie isLessThan is false, so max returns first.
        return first.isLessThan(second) ? second : o1;
    }
}
