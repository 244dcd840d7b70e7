package app.core;

import java.util.Iterator;
import java.util.Set;

/**
 * Immutable set whose membership tests go to a hash set and whose iteration follows a list of
 * the same elements.
 */
public final class HashBackedSet extends Capacity {
    public final transient Set delegate;
    public final transient ImmutableSeq elements;

    public HashBackedSet(Set delegate, ImmutableSeq elements) {
        this.delegate = delegate;
        this.elements = elements;
    }

    @Override
    public boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public Iterator iterator() {
        return this.elements.iterator();
    }

    @Override
    public ImmutableSeq createEntries() {
        return this.elements;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }
}
