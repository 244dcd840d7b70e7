package app.core;

import java.util.SortedSet;

/** A sorted Set of the copied collection library; it adds no members to SortedSet. */
public interface OrderedSet extends SetContract, SortedSet {
}
