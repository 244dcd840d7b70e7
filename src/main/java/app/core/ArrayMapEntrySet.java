package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Entry set of an IntArrayMap, in insertion order. Entries read and write the map's arrays at their
 * slot; removing through the set or its iterator removes from the map.
 */
public final class ArrayMapEntrySet extends AbstractSet implements TypedEntrySet {
    public final IntArrayMap map;

    public ArrayMapEntrySet(IntArrayMap map) {
        this.map = map;
    }

    @Override
    public final Iterator typedIterator() {
        return iterator();
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            int next;
            int last = -1;

            @Override
            public boolean hasNext() {
                return next < map.elementCount;
            }

            @Override
            public Object next() {
                if (next >= map.elementCount) {
                    throw new NoSuchElementException();
                }
                last = next++;
                return new SlotEntry(map, last);
            }

            @Override
            public void remove() {
                if (last == -1) {
                    throw new IllegalStateException();
                }
                // The later entries shift down one slot, so the next one now sits at last.
                map.removeValue(map.keys[last]);
                next = last;
                last = -1;
            }
        };
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        if (!(entry.getValue() instanceof Integer)) {
            return false;
        }
        int index = map.indexOf(entry.getKey());
        return index != -1 && map.values[index] == (Integer) entry.getValue();
    }

    @Override
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.removeValue(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public final int size() {
        return map.elementCount;
    }

    /** The entry at one slot of the map's arrays. */
    public static final class SlotEntry implements ObjectIntEntry {
        public final IntArrayMap map;
        public final int index;

        public SlotEntry(IntArrayMap map, int index) {
            this.map = map;
            this.index = index;
        }

        @Override
        public final Object getKey() {
            return map.keys[index];
        }

        @Override
        public final int getIntValue() {
            return map.values[index];
        }

        @Override
        public final Object getValue() {
            return map.values[index];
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
            Map.Entry entry = (Map.Entry) o;
            Object key = getKey();
            return (key == null ? entry.getKey() == null : key.equals(entry.getKey()))
                    && Integer.valueOf(getIntValue()).equals(entry.getValue());
        }

        @Override
        public final int hashCode() {
            Object key = getKey();
            return (key == null ? 0 : key.hashCode()) ^ getIntValue();
        }

        @Override
        public final String toString() {
            return getKey() + "=>" + getIntValue();
        }
    }
}
