package app.core;

import java.util.Arrays;
import util.MathUtil;

/**
 * Open-addressing hash map whose entries are chained in insertion order. Keys are compared with
 * equals; the null key lives in the extra slot at index capacity.
 */
public final class ObjectLinkedMap {
    public Object[] keys;
    public Object[] values;
    /** Slot of the entry before / after each slot in insertion order, -1 at the ends. */
    public int[] previous;
    public int[] following;
    public int capacity;
    public int mask;
    public int count;
    public int threshold;
    public int firstIndex = -1;
    public int lastIndex = -1;
    public boolean hasNullKey;

    public ObjectLinkedMap() {
        this(16);
    }

    public ObjectLinkedMap(int expected) {
        this.capacity = MathUtil.arraySize(expected, 0.75F);
        this.mask = this.capacity - 1;
        this.threshold = MathUtil.maxFill(this.capacity, 0.75F);
        this.keys = new Object[this.capacity + 1];
        this.values = new Object[this.capacity + 1];
        this.previous = new int[this.capacity + 1];
        this.following = new int[this.capacity + 1];
    }

    /** The slot holding key, or -1 when it is absent. */
    public final int slotOf(Object key) {
        if (key == null) {
            return this.hasNullKey ? this.capacity : -1;
        }
        int i = MathUtil.mix(key.hashCode()) & this.mask;
        for (Object curr = this.keys[i]; curr != null; curr = this.keys[i]) {
            if (key.equals(curr)) {
                return i;
            }
            i = (i + 1) & this.mask;
        }
        return -1;
    }

    public final boolean containsKey(Object key) {
        return this.slotOf(key) >= 0;
    }

    /** Removes key's entry, if any. Returns its value, or null when key was absent. */
    public final Object removeKey(Object key) {
        int pos = this.slotOf(key);
        return pos < 0 ? null : this.removeAt(pos);
    }

    /** Maps key to value; a new key goes to the end of the order. Returns the old value or null. */
    public final Object put(Object key, Object value) {
        int pos = this.slotOf(key);
        if (pos >= 0) {
            Object old = this.values[pos];
            this.values[pos] = value;
            return old;
        }
        if (key == null) {
            pos = this.capacity;
            this.hasNullKey = true;
        } else {
            pos = MathUtil.mix(key.hashCode()) & this.mask;
            while (this.keys[pos] != null) {
                pos = (pos + 1) & this.mask;
            }
        }
        this.keys[pos] = key;
        this.values[pos] = value;
        this.previous[pos] = this.lastIndex;
        this.following[pos] = -1;
        if (this.lastIndex == -1) {
            this.firstIndex = pos;
        } else {
            this.following[this.lastIndex] = pos;
        }
        this.lastIndex = pos;
        if (this.count++ >= this.threshold) {
            this.rehash(MathUtil.arraySize(this.count + 1, 0.75F));
        }
        return null;
    }

    /** Removes the entry at slot pos and returns its value; the table halves when it gets sparse. */
    public final Object removeAt(int pos) {
        Object old = this.values[pos];
        this.count--;
        this.unlink(pos);
        if (pos == this.capacity) {
            this.hasNullKey = false;
            this.keys[pos] = null;
            this.values[pos] = null;
        } else {
            this.shiftKeys(pos);
        }
        if (this.count < this.threshold / 4 && this.capacity > 16) {
            this.rehash(this.capacity / 2);
        }
        return old;
    }

    /** Takes slot pos out of the insertion order; its key and value stay. */
    public final void unlink(int pos) {
        int before = this.previous[pos];
        int after = this.following[pos];
        if (before == -1) {
            this.firstIndex = after;
        } else {
            this.following[before] = after;
        }
        if (after == -1) {
            this.lastIndex = before;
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
                int slot = MathUtil.mix(curr.hashCode()) & this.mask;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & this.mask;
            }
            this.keys[last] = curr;
            this.values[last] = this.values[pos];
            this.moveLink(pos, last);
        }
    }

    /** The entry at slot from now stands at slot to: its neighbours point at to. */
    public final void moveLink(int from, int to) {
        int before = this.previous[from];
        int after = this.following[from];
        if (before == -1) {
            this.firstIndex = to;
        } else {
            this.following[before] = to;
        }
        if (after == -1) {
            this.lastIndex = to;
        } else {
            this.previous[after] = to;
        }
        this.previous[to] = before;
        this.following[to] = after;
    }

    /** Rebuilds the table with newCapacity slots (a power of two), keeping the insertion order. */
    public final void rehash(int newCapacity) {
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int[] oldFollowing = this.following;
        int oldCapacity = this.capacity;
        int pos = this.firstIndex;
        this.capacity = newCapacity;
        this.mask = newCapacity - 1;
        this.threshold = MathUtil.maxFill(newCapacity, 0.75F);
        this.keys = new Object[newCapacity + 1];
        this.values = new Object[newCapacity + 1];
        this.previous = new int[newCapacity + 1];
        this.following = new int[newCapacity + 1];
        this.firstIndex = -1;
        this.lastIndex = -1;
        while (pos != -1) {
            Object key = oldKeys[pos];
            int slot;
            if (pos == oldCapacity) {
                slot = newCapacity;
            } else {
                slot = MathUtil.mix(key.hashCode()) & this.mask;
                while (this.keys[slot] != null) {
                    slot = (slot + 1) & this.mask;
                }
            }
            this.keys[slot] = key;
            this.values[slot] = oldValues[pos];
            this.previous[slot] = this.lastIndex;
            this.following[slot] = -1;
            if (this.lastIndex == -1) {
                this.firstIndex = slot;
            } else {
                this.following[this.lastIndex] = slot;
            }
            this.lastIndex = slot;
            pos = oldFollowing[pos];
        }
    }

    public final void clear() {
        if (this.count == 0) {
            return;
        }
        this.count = 0;
        this.hasNullKey = false;
        Arrays.fill(this.keys, null);
        Arrays.fill(this.values, null);
        this.firstIndex = -1;
        this.lastIndex = -1;
    }
}
