package app.core;

/** The ordered entry set of an object-to-int map. */
public interface SortedIntEntrySet extends SortedObjectSet {
}
