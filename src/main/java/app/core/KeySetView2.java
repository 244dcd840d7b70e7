package app.core;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

/** Live key set of an IdentityLinkedMap, in insertion order; removal here removes the entry. */
public final class KeySetView2 extends AbstractSet implements SortedObjectSet {
    public final IdentityLinkedMap map;

    public KeySetView2(IdentityLinkedMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ListCursorBase(this.map, 0) {
            @Override
            public Object next() {
                return map.keys[advance()];
            }

            @Override
            public Object previous() {
                return map.keys[retreat()];
            }
        };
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
        this.map.removeInt(key);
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
