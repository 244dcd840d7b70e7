package app.core;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.SortedSet;

/**
 * Live entry set of a LinkedIntMap, in insertion order. Entries hold the key and the value read
 * at the time; setValue writes through to the map, and removal through the set or its iterator
 * removes from the map.
 */
public final class LinkedIntEntrySet extends AbstractSet implements SortedEntrySet {
    public final LinkedIntMap map;

    public LinkedIntEntrySet(LinkedIntMap map) {
        this.map = map;
    }

    /** The entry held in slot. */
    public final Entry entryAt(int slot) {
        return new Entry(this.map, this.map.keyTable[slot], this.map.valueTable[slot]);
    }

    @Override
    public Iterator iterator() {
        return new LinkedIntCursorIterator();
    }

    @Override
    public Iterator typedIterator() {
        return iterator();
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
        this.map.removeValue(((Map.Entry) o).getKey());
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

    /** Hands out the entry of each slot in insertion order. */
    final class LinkedIntCursorIterator extends LinkedIntCursor implements Iterator {
        LinkedIntCursorIterator() {
            super(LinkedIntEntrySet.this.map, 0);
        }

        @Override
        public Object next() {
            return entryAt(advanceIndex());
        }
    }

    /** One key and value of the map; setValue stores into the map. */
    public static final class Entry implements ObjectIntEntry {
        public final LinkedIntMap map;
        public final Object key;
        public int value;

        public Entry(LinkedIntMap map, Object key, int value) {
            this.map = map;
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public int getIntValue() {
            return this.value;
        }

        @Override
        public Object setValue(Object value) {
            int old = this.value;
            this.value = (Integer) value;
            this.map.putValue(this.value, this.key);
            return old;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            return Objects.equals(this.key, e.getKey()) && Integer.valueOf(this.value).equals(e.getValue());
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(this.key) ^ this.value;
        }

        @Override
        public String toString() {
            return this.key + "=>" + this.value;
        }
    }
}
