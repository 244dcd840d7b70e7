package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry set of an IntLinkedMap, in insertion order. Entries read and write their slot; removing
 * through the set or its iterator removes from the map.
 */
public final class IntLinkedEntrySet extends AbstractSet implements TypedEntrySet {
    public final IntLinkedMap map;

    public IntLinkedEntrySet(IntLinkedMap map) {
        this.map = map;
    }

    @Override
    public final Iterator typedIterator() {
        return iterator();
    }

    @Override
    public final Iterator iterator() {
        return new EntryCursor(map);
    }

    /** Only an entry with Integer key and value whose key maps to that value is contained. */
    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        if (!(e.getKey() instanceof Integer) || !(e.getValue() instanceof Integer)) {
            return false;
        }
        int k = (Integer) e.getKey();
        return map.containsKey(k) && map.get(k) == (Integer) e.getValue();
    }

    @Override
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(((Integer) ((Map.Entry) o).getKey()).intValue());
        return true;
    }

    @Override
    public final int size() {
        return map.count;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    /** Hands out the entry of each slot. */
    public static final class EntryCursor extends IndexCursor implements Iterator {
        public EntryCursor(IntLinkedMap map) {
            super(map, 0);
        }

        @Override
        public final Object next() {
            return new SlotEntry(map, advance());
        }
    }

    /** The entry at one slot of the map. */
    public static final class SlotEntry implements IntIntEntry {
        public final IntLinkedMap map;
        public final int index;

        public SlotEntry(IntLinkedMap map, int index) {
            this.map = map;
            this.index = index;
        }

        @Override
        public final int intKey() {
            return map.keys[index];
        }

        @Override
        public final int intValue() {
            return map.values[index];
        }

        @Override
        public final Object getKey() {
            return intKey();
        }

        @Override
        public final Object getValue() {
            return intValue();
        }

        @Override
        public final Object setValue(Object value) {
            int old = map.values[index];
            map.values[index] = (Integer) value;
            return old;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry) o;
            return Integer.valueOf(intKey()).equals(e.getKey()) && Integer.valueOf(intValue()).equals(e.getValue());
        }

        @Override
        public final int hashCode() {
            return intKey() ^ intValue();
        }

        @Override
        public final String toString() {
            return intKey() + "=>" + intValue();
        }
    }
}
