package app.core;

/**
 * A function of three arguments.
 */
public interface Function3 {
    Object apply(Object first, Object second, Object third);
}
