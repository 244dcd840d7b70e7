package app.core;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks the used slots of an IdentityLongMap, the null key's extra slot first and then the probed
 * slots from the top down. Each entry reads and writes its slot in the map.
 */
public final class IdentityLongEntryIterator implements SourceIterator {
    public final IdentityLongMap map;
    /** The next slot to look at; -1 once every slot has been seen. */
    public int slot;

    public IdentityLongEntryIterator(IdentityLongMap map) {
        this.map = map;
        this.slot = map.containsNullKey ? map.capacity : map.capacity - 1;
        skipEmpty();
    }

    private void skipEmpty() {
        while (slot >= 0 && slot < map.capacity && map.keys[slot] == null) {
            slot--;
        }
    }

    @Override
    public final boolean hasNext() {
        return slot >= 0;
    }

    @Override
    public final Object next() {
        if (slot < 0) {
            throw new NoSuchElementException();
        }
        SlotEntry entry = new SlotEntry(map, slot);
        slot--;
        skipEmpty();
        return entry;
    }

    /** The entry at one slot of the map. */
    public static final class SlotEntry implements Map.Entry {
        public final IdentityLongMap map;
        public final int slot;

        public SlotEntry(IdentityLongMap map, int slot) {
            this.map = map;
            this.slot = slot;
        }

        @Override
        public final Object getKey() {
            return map.keys[slot];
        }

        @Override
        public final Object getValue() {
            return map.values[slot];
        }

        @Override
        public final Object setValue(Object value) {
            long old = map.values[slot];
            map.values[slot] = (Long) value;
            return old;
        }

        /** Keys compare by identity, as in the map. */
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) o;
            return entry.getKey() == getKey() && Long.valueOf(map.values[slot]).equals(entry.getValue());
        }

        @Override
        public final int hashCode() {
            long value = map.values[slot];
            return System.identityHashCode(getKey()) ^ (int) (value ^ value >>> 32);
        }

        @Override
        public final String toString() {
            return getKey() + "=>" + map.values[slot];
        }
    }
}
