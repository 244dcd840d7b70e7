package app.core;

/**
 * Tag of the collections whose elements are reached by position; it declares no members.
 */
public interface IndexedCollection {
}
