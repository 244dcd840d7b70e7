package app.core;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

/** Live key set of a LinkedIntMap, in insertion order; removal here removes the entry. */
public final class LinkedKeySet extends AbstractSet implements SortedObjectSet {
    public final LinkedIntMap map;

    public LinkedKeySet(LinkedIntMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ArrayIterator(this.map);
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        int size = this.map.size;
        this.map.removeValue(key);
        return this.map.size != size;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Object first() {
        return this.map.firstKey();
    }

    @Override
    public Object last() {
        return this.map.lastKey();
    }

    @Override
    public Comparator comparator() {
        return null;
    }

    /** Insertion order has no ranges. */
    @Override
    public SortedSet headSet(Object to) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedSet tailSet(Object from) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SortedSet subSet(Object from, Object to) {
        throw new UnsupportedOperationException();
    }
}
