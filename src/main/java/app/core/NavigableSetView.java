package app.core;

import java.util.SortedSet;

/** A live sorted key or entry view of an object-keyed sorted map. */
public interface NavigableSetView extends SortedSet {
}
