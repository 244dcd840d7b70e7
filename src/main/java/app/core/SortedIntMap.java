/*
 * Adapts an int-keyed map to SortedMap. The object-keyed range methods unbox their arguments and
 * delegate to abstract int versions, and firstKey and lastKey box the results of firstIndex and
 * lastIndex. Subclasses provide the ranges, key set, entry set and both comparators.
 */
package app.core;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;

public abstract class SortedIntMap extends IntKeyMap implements SortedMap {

    @Override
    public abstract IntKeySet keySet();

    @Override
    public abstract TypedEntrySet createEntries();

    public abstract SubRangeMap subMapRange(
            int fromKey,
            int toKey
    );

    public abstract SubRangeMap headMapAt(
            int toKey
    );

    public abstract SubRangeMap tailMapAt(
            int fromKey
    );

    public abstract int firstIndex();

    public abstract int lastIndex();

    /**
     * Keys must be Integer: a null key fails on unboxing with NullPointerException, and any other
     * type fails with ClassCastException.
     */
    @Override
    public final SortedMap subMap(
            Object fromKey,
            Object toKey
    ) {
        return subMapRange(
                (Integer) fromKey,
                (Integer) toKey
        );
    }

    @Override
    public final SortedMap headMap(Object toKey) {
        return headMapAt((Integer) toKey);
    }

    @Override
    public final SortedMap tailMap(Object fromKey) {
        return tailMapAt((Integer) fromKey);
    }

    @Override
    public final Object firstKey() {
        return firstIndex();
    }

    @Override
    public final Object lastKey() {
        return lastIndex();
    }

    /**
     * Both entries and entrySet delegate to createEntries, so they expose whatever entry set the
     * subclass builds.
     */
    @Override
    public final TypedEntrySet entries() {
        return createEntries();
    }

    @Override
    public abstract Comparator comparator();

    public abstract IntKeyComparator intComparator();

    @Override
    public final Set entrySet() {
        return createEntries();
    }
}
