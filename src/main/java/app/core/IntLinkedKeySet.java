package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

/** Key set of an IntLinkedMap, in insertion order; removing a key removes its entry. */
public final class IntLinkedKeySet extends AbstractSet {
    public final IntLinkedMap map;

    public IntLinkedKeySet(IntLinkedMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new KeyCursor(map);
    }

    @Override
    public final boolean contains(Object o) {
        return o instanceof Integer && map.containsKey(((Integer) o).intValue());
    }

    @Override
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        map.remove(((Integer) o).intValue());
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

    /** Hands out the key of each slot. */
    public static final class KeyCursor extends IndexCursor implements Iterator {
        public KeyCursor(IntLinkedMap map) {
            super(map, 0);
        }

        @Override
        public final Object next() {
            return map.keys[advance()];
        }
    }
}
