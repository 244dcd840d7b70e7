package app.core;

/**
 * What an optional query answers as the boundary of an item; it declares no members.
 */
public interface Boundary {
}
