package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Read-only set over the first size keys of an array map's key array. */
public final class ArrayKeySet extends AbstractSet {
    public final int size;
    public final Object[] keys;

    public ArrayKeySet(int size, Object[] keys) {
        this.size = size;
        this.keys = keys;
    }

    @Override
    public final boolean contains(Object o) {
        for (int i = size; i-- != 0; ) {
            if (keys[i] == null ? o == null : keys[i].equals(o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            int next;

            @Override
            public boolean hasNext() {
                return next < size;
            }

            @Override
            public Object next() {
                if (next >= size) {
                    throw new NoSuchElementException();
                }
                return keys[next++];
            }
        };
    }

    @Override
    public final int size() {
        return size;
    }
}
