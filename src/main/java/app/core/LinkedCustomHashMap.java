package app.core;

import java.util.Arrays;
import util.MathUtil;

/**
 * Open-addressing hash map whose entries are chained in insertion order, with keys hashed and
 * compared by a HashingStrategy. A key the strategy holds the same as null lives in the extra slot
 * at index tableSize.
 */
public final class LinkedCustomHashMap {
    public final HashingStrategy strategy;
    public Object[] keys;
    public Object[] values;
    /** Slot of the entry before / after each slot in insertion order, -1 at the ends. */
    public int[] previous;
    public int[] following;
    public int tableSize;
    public int mask;
    public int entryCount;
    public int maxFill;
    public int first = -1;
    public int last = -1;
    public boolean containsNullKey;

    public LinkedCustomHashMap(int expected, HashingStrategy strategy) {
        this.strategy = strategy;
        this.tableSize = MathUtil.arraySize(expected, 0.75F);
        this.mask = this.tableSize - 1;
        this.maxFill = MathUtil.maxFill(this.tableSize, 0.75F);
        this.keys = new Object[this.tableSize + 1];
        this.values = new Object[this.tableSize + 1];
        this.previous = new int[this.tableSize + 1];
        this.following = new int[this.tableSize + 1];
    }

    /** The slot holding key, or -1 when it is absent. */
    public final int slotOf(Object key) {
        if (this.strategy.same(key, null)) {
            return this.containsNullKey ? this.tableSize : -1;
        }
        int i = MathUtil.mix(this.strategy.hash(key)) & this.mask;
        for (Object curr = this.keys[i]; curr != null; curr = this.keys[i]) {
            if (this.strategy.same(key, curr)) {
                return i;
            }
            i = (i + 1) & this.mask;
        }
        return -1;
    }

    /** Maps key to value; a new key goes to the end of the order. Returns the old value or null. */
    public final Object put(Object key, Object value) {
        int pos = this.slotOf(key);
        if (pos >= 0) {
            Object old = this.values[pos];
            this.values[pos] = value;
            return old;
        }
        if (this.strategy.same(key, null)) {
            pos = this.tableSize;
            this.containsNullKey = true;
        } else {
            pos = MathUtil.mix(this.strategy.hash(key)) & this.mask;
            while (this.keys[pos] != null) {
                pos = (pos + 1) & this.mask;
            }
        }
        this.keys[pos] = key;
        this.values[pos] = value;
        this.previous[pos] = this.last;
        this.following[pos] = -1;
        if (this.last == -1) {
            this.first = pos;
        } else {
            this.following[this.last] = pos;
        }
        this.last = pos;
        if (this.entryCount++ >= this.maxFill) {
            this.rehash(MathUtil.arraySize(this.entryCount + 1, 0.75F));
        }
        return null;
    }

    /** Removes the entry at slot pos and returns its value; the table halves when it gets sparse. */
    public final Object removeEntry(int pos) {
        Object old = this.values[pos];
        this.entryCount--;
        this.fixPointers(pos);
        if (pos == this.tableSize) {
            this.containsNullKey = false;
            this.keys[pos] = null;
            this.values[pos] = null;
        } else {
            this.shiftKeys(pos);
        }
        if (this.entryCount < this.maxFill / 4 && this.tableSize > 16) {
            this.rehash(this.tableSize / 2);
        }
        return old;
    }

    /** Takes slot pos out of the insertion order; its key and value stay. */
    public final void fixPointers(int pos) {
        int before = this.previous[pos];
        int after = this.following[pos];
        if (before == -1) {
            this.first = after;
        } else {
            this.following[before] = after;
        }
        if (after == -1) {
            this.last = before;
        } else {
            this.previous[after] = before;
        }
    }

    /** Closes the gap at pos by moving later keys of its probe run back, keeping their order links. */
    public final void shiftKeys(int pos) {
        for (;;) {
            int last = pos;
            pos = (pos + 1) & this.mask;
            Object curr;
            for (;;) {
                curr = this.keys[pos];
                if (curr == null) {
                    this.keys[last] = null;
                    this.values[last] = null;
                    return;
                }
                int slot = MathUtil.mix(this.strategy.hash(curr)) & this.mask;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & this.mask;
            }
            this.keys[last] = curr;
            this.values[last] = this.values[pos];
            this.fixPointers(pos, last);
        }
    }

    /** The entry at slot from now stands at slot to: its neighbours point at to. */
    public final void fixPointers(int from, int to) {
        int before = this.previous[from];
        int after = this.following[from];
        if (before == -1) {
            this.first = to;
        } else {
            this.following[before] = to;
        }
        if (after == -1) {
            this.last = to;
        } else {
            this.previous[after] = to;
        }
        this.previous[to] = before;
        this.following[to] = after;
    }

    /** Rebuilds the table with newSize slots (a power of two), keeping the insertion order. */
    public final void rehash(int newSize) {
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int[] oldFollowing = this.following;
        int oldSize = this.tableSize;
        int pos = this.first;
        this.tableSize = newSize;
        this.mask = newSize - 1;
        this.maxFill = MathUtil.maxFill(newSize, 0.75F);
        this.keys = new Object[newSize + 1];
        this.values = new Object[newSize + 1];
        this.previous = new int[newSize + 1];
        this.following = new int[newSize + 1];
        this.first = -1;
        this.last = -1;
        while (pos != -1) {
            Object key = oldKeys[pos];
            int slot;
            if (pos == oldSize) {
                slot = newSize;
            } else {
                slot = MathUtil.mix(this.strategy.hash(key)) & this.mask;
                while (this.keys[slot] != null) {
                    slot = (slot + 1) & this.mask;
                }
            }
            this.keys[slot] = key;
            this.values[slot] = oldValues[pos];
            this.previous[slot] = this.last;
            this.following[slot] = -1;
            if (this.last == -1) {
                this.first = slot;
            } else {
                this.following[this.last] = slot;
            }
            this.last = slot;
            pos = oldFollowing[pos];
        }
    }

    public final void clear() {
        if (this.entryCount == 0) {
            return;
        }
        this.entryCount = 0;
        this.containsNullKey = false;
        Arrays.fill(this.keys, null);
        Arrays.fill(this.values, null);
        this.first = -1;
        this.last = -1;
    }
}
