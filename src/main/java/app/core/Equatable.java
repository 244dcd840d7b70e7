package app.core;

/**
 * An object that can say whether it equals another of type T by its own rule.
 *
 * @param <T> the object type that {@code this} can be compared to
 */
public interface Equatable<T> {
    boolean isEqualTo(T other);
}
