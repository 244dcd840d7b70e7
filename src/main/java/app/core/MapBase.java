package app.core;

/**
 * Common type of the compiler's own key-value tables; it declares no members.
 */
public interface MapBase {
}
