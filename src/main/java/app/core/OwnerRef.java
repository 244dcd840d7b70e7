package app.core;

/**
 * What an optional query answers as the holder of an item; it declares no members.
 */
public interface OwnerRef {
}
