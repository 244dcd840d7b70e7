package app.core;

/**
 * A value looked up by its index in a collector; it declares no members.
 */
public interface IndexedValue {
}
