package app.core;

import java.util.SortedSet;

/** An ordered set of the copied collection library; it adds no members to SortedSet. */
public interface SortedObjectSet extends SortedSet {
}
