package app.core;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

/** Entries of an ObjectIntOpenMap: the null key first, then the slots from the highest down. */
public final class TableEntryIterator implements TypedIterator {
    public final ObjectIntOpenMap map;
    public int pos;
    public int remaining;
    public boolean nullPending;

    public TableEntryIterator(ObjectIntOpenMap map) {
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
        int slot;
        if (this.nullPending) {
            this.nullPending = false;
            slot = this.map.nullIndex;
        } else {
            while (this.map.keys[--this.pos] == null) {
            }
            slot = this.pos;
        }
        return new AbstractMap.SimpleImmutableEntry(this.map.keys[slot], this.map.values[slot]);
    }
}
