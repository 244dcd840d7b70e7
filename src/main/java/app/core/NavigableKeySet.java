package app.core;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;

/** Live sorted key set of a SortedMapBase: lookups, removals and ranges go to the map. */
public final class NavigableKeySet extends AbstractSet implements NavigableSetView {
    public final SortedMapBase map;

    public NavigableKeySet(SortedMapBase map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = map.entryView().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getKey();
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
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        if (!map.containsKey(key)) {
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
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }

    @Override
    public SortedSet headSet(Object toKey) {
        return (SortedSet) map.createHeadMap(toKey).keySet();
    }

    @Override
    public SortedSet tailSet(Object fromKey) {
        return (SortedSet) map.createTailMap(fromKey).keySet();
    }

    @Override
    public SortedSet subSet(Object fromKey, Object toKey) {
        return (SortedSet) map.createSubMap(fromKey, toKey).keySet();
    }
}
