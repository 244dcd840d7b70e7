package app.core;

import java.util.NoSuchElementException;

/** The values of a BooleanValueMap: the null key's first, then the slots from the highest down. */
public final class ValueIterator extends BooleanIterator {
    public final BooleanValueMap map;
    public int pos;
    public int remaining;
    public boolean nullPending;

    public ValueIterator(BooleanValueMap map) {
        this.map = map;
        this.pos = map.capacity;
        this.remaining = map.size;
        this.nullPending = map.hasNullKey;
    }

    @Override
    public final boolean hasNext() {
        return this.remaining != 0;
    }

    @Override
    public final boolean nextBoolean() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.remaining--;
        if (this.nullPending) {
            this.nullPending = false;
            return this.map.values[this.map.capacity];
        }
        while (this.map.keys[--this.pos] == null) {
        }
        return this.map.values[this.pos];
    }
}
