package app.core;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * Live entry set of an IdentityLinkedMap, in insertion order. Entries are live views of their slot
 * (MapEntryView); removal through the set or its iterator removes from the map.
 */
public final class EntryView extends AbstractSet implements SortedIntEntrySet {
    public final IdentityLinkedMap map;

    public EntryView(IdentityLinkedMap map) {
        this.map = map;
    }

    /** The entry held in slot. */
    public final Map.Entry entryAt(int slot) {
        return new MapEntryView(this.map, slot, 0);
    }

    @Override
    public Iterator iterator() {
        return new NodeListIterator(this.map);
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = entry.getValue();
        return value instanceof Integer && this.map.containsKey(entry.getKey())
                && this.map.getInt(entry.getKey()) == (Integer) value;
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        this.map.removeInt(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Object first() {
        if (this.map.size == 0) {
            throw new NoSuchElementException();
        }
        return entryAt(this.map.firstIndex);
    }

    @Override
    public Object last() {
        if (this.map.size == 0) {
            throw new NoSuchElementException();
        }
        return entryAt(this.map.lastIndex);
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
