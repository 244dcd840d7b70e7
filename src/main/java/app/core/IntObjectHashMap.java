package app.core;

import util.MathUtil;

/**
 * Map from int keys to objects. Entries sit in slots in the order they were put; removing one
 * empties its slot, so an IndexIterator over the slots never sees an entry move. A linear-probe
 * table finds the slot of a key.
 */
public final class IntObjectHashMap implements IndexIterator.Owner {
    public int[] keyArray;
    public Object[] valueArray;
    public boolean[] filled;
    /** Slots used so far, emptied ones included. */
    public int length;
    public int size;
    /** Slot + 1 of each key put, placed by the key's hash; 0 marks a free place. */
    public int[] probes;

    public IntObjectHashMap() {
        this(8);
    }

    public IntObjectHashMap(int expected) {
        allocate(Math.max(expected, 4));
    }

    private void allocate(int capacity) {
        this.keyArray = new int[capacity];
        this.valueArray = new Object[capacity];
        this.filled = new boolean[capacity];
        this.probes = new int[Integer.highestOneBit(capacity) * 4];
        this.length = 0;
        this.size = 0;
    }

    /** The slot holding key, or -1. */
    public final int slotOf(int key) {
        int mask = this.probes.length - 1;
        for (int pos = MathUtil.mix(key) & mask; this.probes[pos] != 0; pos = pos + 1 & mask) {
            int slot = this.probes[pos] - 1;
            if (this.filled[slot] && this.keyArray[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    /** Puts value under key and returns the value it replaced, or null. */
    public final Object put(int key, Object value) {
        int slot = slotOf(key);
        if (slot != -1) {
            Object old = this.valueArray[slot];
            this.valueArray[slot] = value;
            return old;
        }
        if (this.length == this.keyArray.length) {
            // Out of slots: the entries are packed into new arrays, twice as many as they fill.
            int[] keys = this.keyArray;
            Object[] values = this.valueArray;
            boolean[] used = this.filled;
            int count = this.length;
            allocate(Math.max(this.size * 2, 4));
            for (int i = 0; i < count; i++) {
                if (used[i]) {
                    append(keys[i], values[i]);
                }
            }
        }
        append(key, value);
        return null;
    }

    private void append(int key, Object value) {
        int slot = this.length++;
        this.keyArray[slot] = key;
        this.valueArray[slot] = value;
        this.filled[slot] = true;
        this.size++;
        int mask = this.probes.length - 1;
        int pos = MathUtil.mix(key) & mask;
        while (this.probes[pos] != 0) {
            pos = pos + 1 & mask;
        }
        this.probes[pos] = slot + 1;
    }

    @Override
    public int slotCount() {
        return this.length;
    }

    @Override
    public boolean isFilled(int slot) {
        return this.filled[slot];
    }

    @Override
    public void removeSlot(int slot) {
        this.filled[slot] = false;
        this.valueArray[slot] = null;
        this.size--;
    }

    /** The entries, in slot order. */
    public final IntObjectEntrySet entries() {
        return new IntObjectEntrySet(this);
    }
}
