/*
 * Sorted set with no elements: headSet, subSet, tailSet and clone all return the shared
 * EmptyHolder.INSTANCE whatever arguments are passed, and first and last throw
 * NoSuchElementException.
 */
package app.core;

import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

public final class EmptySortedSet extends EmptySet2 implements OrderedSet {
    /**
     * Under the SortedSet contract, a null comparator means natural ordering.
     */
    @Override
    public final Comparator comparator() {
        return null;
    }

    @Override
    public final Object first() {
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return EmptyHolder.INSTANCE;
    }

    @Override
    public final Object last() {
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return EmptyHolder.INSTANCE;
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return EmptyHolder.INSTANCE;
    }

    @Override
    public final Object clone() {
        return EmptyHolder.INSTANCE;
    }
}
