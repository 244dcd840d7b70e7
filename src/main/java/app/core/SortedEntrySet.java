package app.core;

/** The ordered entry set of an object-to-int map, walkable through typedIterator. */
public interface SortedEntrySet extends SortedIntEntrySet, TypedEntrySet {
}
