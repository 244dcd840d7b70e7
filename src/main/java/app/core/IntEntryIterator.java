package app.core;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

/**
 * Walks the slots of an IntEntrySet's map in order, giving each as a boxed entry; remove takes
 * the last returned slot out by shifting the tail of both arrays left.
 */
public final class IntEntryIterator implements IntEntryCursor {
    public final IntEntrySet set;
    public int next;
    public int last = -1;

    public IntEntryIterator(IntEntrySet set) {
        this.set = set;
    }

    @Override
    public final boolean hasNext() {
        return this.next < this.set.map.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        IntIntArrayMap map = this.set.map;
        this.last = this.next++;
        return new AbstractMap.SimpleImmutableEntry(map.keys[this.last], map.values[this.last]);
    }

    @Override
    public final void remove() {
        if (this.last == -1) {
            throw new IllegalStateException();
        }
        IntIntArrayMap map = this.set.map;
        int tail = map.size - this.last - 1;
        System.arraycopy(map.keys, this.last + 1, map.keys, this.last, tail);
        System.arraycopy(map.values, this.last + 1, map.values, this.last, tail);
        map.size--;
        this.next = this.last;
        this.last = -1;
    }
}
