package app.core;

import java.util.Arrays;
import util.MathUtil;

/**
 * Open-addressing map from object keys to boolean values with linear probing. The null key's
 * value is kept apart at slot capacity.
 */
public final class BooleanValueMap {
    public Object[] keys;
    public boolean[] values;
    public int mask;
    public int capacity;
    public boolean hasNullKey;
    public int size;
    public int maxFill;

    public BooleanValueMap(int expected) {
        this.allocate(MathUtil.arraySize(expected, 0.75f));
    }

    private void allocate(int capacity) {
        this.keys = new Object[capacity + 1];
        this.values = new boolean[capacity + 1];
        this.mask = capacity - 1;
        this.capacity = capacity;
        this.maxFill = MathUtil.maxFill(capacity, 0.75f);
    }

    /** Stores value under key and returns the previous value, or false when key was absent. */
    public final boolean put(Object key, boolean value) {
        int pos;
        if (key == null) {
            pos = this.capacity;
            if (this.hasNullKey) {
                boolean previous = this.values[pos];
                this.values[pos] = value;
                return previous;
            }
            this.hasNullKey = true;
        } else {
            pos = MathUtil.mix(key.hashCode()) & this.mask;
            for (Object current; (current = this.keys[pos]) != null; pos = pos + 1 & this.mask) {
                if (key.equals(current)) {
                    boolean previous = this.values[pos];
                    this.values[pos] = value;
                    return previous;
                }
            }
            this.keys[pos] = key;
        }
        this.values[pos] = value;
        if (this.size++ >= this.maxFill) {
            this.rehash(this.capacity * 2);
        }
        return false;
    }

    public final void clear() {
        if (this.size != 0) {
            this.size = 0;
            this.hasNullKey = false;
            Arrays.fill(this.keys, null);
        }
    }

    private void rehash(int capacity) {
        Object[] oldKeys = this.keys;
        boolean[] oldValues = this.values;
        int oldCapacity = this.capacity;
        this.allocate(capacity);
        for (int i = 0; i < oldCapacity; i++) {
            Object key = oldKeys[i];
            if (key != null) {
                int pos = MathUtil.mix(key.hashCode()) & this.mask;
                while (this.keys[pos] != null) {
                    pos = pos + 1 & this.mask;
                }
                this.keys[pos] = key;
                this.values[pos] = oldValues[i];
            }
        }
        this.values[this.capacity] = oldValues[oldCapacity];
    }
}
