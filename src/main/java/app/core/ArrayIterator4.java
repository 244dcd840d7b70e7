package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Keys of an ObjectIntOpenMap: the null key first, then the slots from the highest down. */
public final class ArrayIterator4 implements Iterator {
    public final ObjectIntOpenMap map;
    public int pos;
    public int remaining;
    public boolean nullPending;

    public ArrayIterator4(ObjectIntOpenMap map) {
        this.map = map;
        this.pos = map.nullIndex;
        this.remaining = map.size;
        this.nullPending = map.hasNullKey;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining != 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.remaining--;
        if (this.nullPending) {
            this.nullPending = false;
            return null;
        }
        while (this.map.keys[--this.pos] == null) {
        }
        return this.map.keys[this.pos];
    }
}
