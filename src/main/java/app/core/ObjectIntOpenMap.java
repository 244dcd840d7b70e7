package app.core;

import java.util.Arrays;
import util.MathUtil;

/**
 * Open-addressing map from object keys to int values with linear probing. The null key is kept
 * apart at slot nullIndex, which is also the table capacity.
 */
public final class ObjectIntOpenMap {
    public Object[] keys;
    public int[] values;
    public int mask;
    public int nullIndex;
    public boolean hasNullKey;
    public int size;
    public int threshold;

    public ObjectIntOpenMap() {
        this.allocate(16);
    }

    private void allocate(int capacity) {
        this.keys = new Object[capacity + 1];
        this.values = new int[capacity + 1];
        this.mask = capacity - 1;
        this.nullIndex = capacity;
        this.threshold = MathUtil.maxFill(capacity, 0.75f);
    }

    /** The slot holding key, or -1 when it is absent. */
    public final int indexOf(Object key) {
        if (key == null) {
            return this.hasNullKey ? this.nullIndex : -1;
        }
        int pos = MathUtil.mix(key.hashCode()) & this.mask;
        for (Object current; (current = this.keys[pos]) != null; pos = pos + 1 & this.mask) {
            if (key.equals(current)) {
                return pos;
            }
        }
        return -1;
    }

    /** The value stored under key, or 0 when it is absent. */
    public final int getInt(Object key) {
        int pos = this.indexOf(key);
        return pos < 0 ? 0 : this.values[pos];
    }

    public final boolean containsKey(Object key) {
        return this.indexOf(key) >= 0;
    }

    /** Takes key out and returns its value, or 0 when it is absent. */
    public final int removeKey(Object key) {
        int pos = this.indexOf(key);
        if (pos < 0) {
            return 0;
        }
        int value = this.values[pos];
        if (pos == this.nullIndex) {
            this.hasNullKey = false;
            if (--this.size < this.threshold / 4 && this.nullIndex > 16) {
                this.resize(this.nullIndex / 2);
            }
        } else {
            this.removeAt(pos);
        }
        return value;
    }

    /** Stores value under key and returns the previous value, or 0 when key was absent. */
    public final int put(Object key, int value) {
        int pos = this.indexOf(key);
        if (pos >= 0) {
            int previous = this.values[pos];
            this.values[pos] = value;
            return previous;
        }
        if (key == null) {
            this.hasNullKey = true;
            pos = this.nullIndex;
        } else {
            pos = MathUtil.mix(key.hashCode()) & this.mask;
            while (this.keys[pos] != null) {
                pos = pos + 1 & this.mask;
            }
            this.keys[pos] = key;
        }
        this.values[pos] = value;
        if (this.size++ >= this.threshold) {
            this.resize(this.nullIndex * 2);
        }
        return 0;
    }

    /** Empties hashed slot pos, moving back following keys whose home does not lie after it. */
    public final void removeAt(int pos) {
        this.size--;
        while (true) {
            int gap = pos;
            Object current;
            while (true) {
                pos = pos + 1 & this.mask;
                current = this.keys[pos];
                if (current == null) {
                    this.keys[gap] = null;
                    if (this.size < this.threshold / 4 && this.nullIndex > 16) {
                        this.resize(this.nullIndex / 2);
                    }
                    return;
                }
                int home = MathUtil.mix(current.hashCode()) & this.mask;
                if (gap <= pos ? gap >= home || home > pos : gap >= home && home > pos) {
                    break;
                }
            }
            this.keys[gap] = current;
            this.values[gap] = this.values[pos];
        }
    }

    public final void clear() {
        if (this.size != 0) {
            this.size = 0;
            this.hasNullKey = false;
            Arrays.fill(this.keys, null);
        }
    }

    /** Moves every entry into a table of the given capacity. */
    public final void resize(int capacity) {
        Object[] oldKeys = this.keys;
        int[] oldValues = this.values;
        int oldNull = this.nullIndex;
        this.allocate(capacity);
        for (int i = 0; i < oldNull; i++) {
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
        this.values[this.nullIndex] = oldValues[oldNull];
    }
}
