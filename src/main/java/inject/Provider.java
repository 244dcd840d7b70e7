package inject;

/**
 * Hands out an instance of T; whether it is new or shared on each call is up to the implementation.
 */
public interface Provider<T> {
    T get();
}
