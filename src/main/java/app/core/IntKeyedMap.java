package app.core;

/**
 * Marker for maps that are also keyed by ints; it declares no members.
 */
public interface IntKeyedMap {
}
