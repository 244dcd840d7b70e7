package app.core;

import java.util.Arrays;

/**
 * Map from objects, compared by identity, to longs: an open-addressing table with linear probing.
 * keys and values are parallel arrays of capacity + 1 slots; an empty slot holds a null key, and
 * the null key itself (when containsNullKey) lives in the extra slot at index capacity.
 */
public class IdentityLongMap {
    /** Fill fraction past which the table doubles. */
    static final float LOAD_FACTOR = 0.75f;

    public Object[] keys;
    public long[] values;
    public boolean containsNullKey;
    /** Number of probed slots, a power of two; mask is capacity - 1. */
    public int capacity;
    public int mask;
    public int size;
    /**
     * Entries allowed before the table doubles; when removals bring size below a quarter of it,
     * the table halves (never below its starting capacity or 16).
     */
    public int minCapacity;
    /** The capacity the table started with. */
    final int initialCapacity;

    public IdentityLongMap() {
        this(16);
    }

    public IdentityLongMap(int expected) {
        if (expected < 0) {
            throw new IllegalArgumentException("The expected number of elements must be nonnegative");
        }
        this.capacity = tableSize(expected);
        this.initialCapacity = this.capacity;
        this.mask = this.capacity - 1;
        this.minCapacity = maxFill(this.capacity);
        this.keys = new Object[this.capacity + 1];
        this.values = new long[this.capacity + 1];
    }

    /** Spreads an identity hash so that nearby hashes land on distant slots. */
    static int mix(int hash) {
        int h = hash * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    static int tableSize(int expected) {
        int needed = (int) Math.ceil(expected / LOAD_FACTOR);
        int size = 2;
        while (size < needed) {
            size <<= 1;
        }
        return size;
    }

    static int maxFill(int capacity) {
        return Math.min((int) Math.ceil(capacity * LOAD_FACTOR), capacity - 1);
    }

    /** The slot holding key, or -1; the null key answers capacity when present. */
    final int find(Object key) {
        if (key == null) {
            return this.containsNullKey ? this.capacity : -1;
        }
        int slot = mix(System.identityHashCode(key)) & this.mask;
        Object current;
        while ((current = this.keys[slot]) != null) {
            if (current == key) {
                return slot;
            }
            slot = (slot + 1) & this.mask;
        }
        return -1;
    }

    /** The value of key, or 0 when absent. */
    public long getLong(Object key) {
        int slot = find(key);
        return slot < 0 ? 0L : this.values[slot];
    }

    /** Maps key to value and gives the previous value, or 0 when the key was new. */
    public long put(Object key, long value) {
        int slot = find(key);
        if (slot >= 0) {
            long old = this.values[slot];
            this.values[slot] = value;
            return old;
        }
        if (key == null) {
            this.containsNullKey = true;
            slot = this.capacity;
        } else {
            slot = mix(System.identityHashCode(key)) & this.mask;
            while (this.keys[slot] != null) {
                slot = (slot + 1) & this.mask;
            }
        }
        this.keys[slot] = key;
        this.values[slot] = value;
        if (this.size++ >= this.minCapacity) {
            rehash(tableSize(this.size + 1));
        }
        return 0L;
    }

    /**
     * Empties the probed slot pos and moves later entries of its probe run back, so every key
     * stays reachable from its home slot; shrinks the table to half when it gets sparse.
     */
    public long removeEntry(int pos) {
        long old = this.values[pos];
        this.size--;
        int last = pos;
        int slot = pos;
        while (true) {
            slot = (slot + 1) & this.mask;
            Object current = this.keys[slot];
            if (current == null) {
                break;
            }
            int home = mix(System.identityHashCode(current)) & this.mask;
            // The entry may move into last only when last lies between its home slot and slot.
            boolean movable = last <= slot ? (last >= home || home > slot) : (last >= home && home > slot);
            if (movable) {
                this.keys[last] = current;
                this.values[last] = this.values[slot];
                last = slot;
            }
        }
        this.keys[last] = null;
        if (this.capacity > this.initialCapacity && this.size < this.minCapacity / 4 && this.capacity > 16) {
            rehash(this.capacity / 2);
        }
        return old;
    }

    /** Moves every entry into a table of newCapacity probed slots (a power of two). */
    public void rehash(int newCapacity) {
        Object[] oldKeys = this.keys;
        long[] oldValues = this.values;
        int newMask = newCapacity - 1;
        Object[] newKeys = new Object[newCapacity + 1];
        long[] newValues = new long[newCapacity + 1];
        for (int i = 0; i < this.capacity; i++) {
            Object key = oldKeys[i];
            if (key == null) {
                continue;
            }
            int slot = mix(System.identityHashCode(key)) & newMask;
            while (newKeys[slot] != null) {
                slot = (slot + 1) & newMask;
            }
            newKeys[slot] = key;
            newValues[slot] = oldValues[i];
        }
        newValues[newCapacity] = oldValues[this.capacity];
        this.capacity = newCapacity;
        this.mask = newMask;
        this.minCapacity = maxFill(newCapacity);
        this.keys = newKeys;
        this.values = newValues;
    }

    public void clear() {
        if (this.size == 0) {
            return;
        }
        this.size = 0;
        this.containsNullKey = false;
        Arrays.fill(this.keys, null);
    }
}
