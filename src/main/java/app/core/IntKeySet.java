package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

/** Live sorted key set of a SortedIntMap: lookups, removals and ranges go to the map. */
public final class IntKeySet extends IntSetBase implements SortedSet {
    public final SortedIntMap map;

    public IntKeySet(SortedIntMap map) {
        this.map = map;
    }

    /** Walks the map's entries in key order; remove deletes the entry last walked over. */
    @Override
    public ElementIterator iterator() {
        final Iterator entries = map.entries().typedIterator();
        return new ElementIterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public int nextInt() {
                return ((IntEntry) entries.next()).intKey();
            }

            @Override
            public Object next() {
                return Integer.valueOf(nextInt());
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(int key) {
        return map.hasIndex(key);
    }

    @Override
    public boolean removeValue(int key) {
        if (!map.hasIndex(key)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Comparator comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        return map.firstIndex();
    }

    @Override
    public Object last() {
        return map.lastIndex();
    }

    @Override
    public SortedSet headSet(Object toKey) {
        return map.headMapAt((Integer) toKey).keySet();
    }

    @Override
    public SortedSet tailSet(Object fromKey) {
        return map.tailMapAt((Integer) fromKey).keySet();
    }

    @Override
    public SortedSet subSet(Object fromKey, Object toKey) {
        return map.subMapRange((Integer) fromKey, (Integer) toKey).keySet();
    }
}
