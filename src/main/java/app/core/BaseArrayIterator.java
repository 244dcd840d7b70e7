package app.core;

import java.util.NoSuchElementException;
import util.MathUtil;

/**
 * Walks the occupied slots of an IntKeyHashMap: key 0's extra slot first, then the table from the
 * top down. remove deletes the slot last returned; an entry that the deletion's backward shift
 * carries past the walk's start is kept in a side list and still visited.
 */
public abstract class BaseArrayIterator {
    public final IntKeyHashMap map;
    /** The next table slot to look at, counting down; below 0 it indexes the side list. */
    public int pos;
    /** The slot last returned, -1 if none. */
    public int last = -1;
    /** How many entries are still to come. */
    public int remaining;
    public boolean mustReturnZeroKey;
    /** Keys shifted from above the walk to below it by a removal. */
    public int[] wrapped;
    public int wrappedCount;

    /** Starts a walk over map; start is the count of slots already returned, always 0. */
    public BaseArrayIterator(IntKeyHashMap map, int start) {
        this.map = map;
        this.pos = map.arraySize;
        this.remaining = map.size - start;
        this.mustReturnZeroKey = map.hasZeroKey;
    }

    public boolean hasNext() {
        return remaining != 0;
    }

    /** The slot of the next entry. */
    public int nextIndex() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        remaining--;
        if (mustReturnZeroKey) {
            mustReturnZeroKey = false;
            return last = map.arraySize;
        }
        int[] keys = map.keyTable;
        while (true) {
            if (--pos < 0) {
                // Entries from the side list are found again by probing.
                last = Integer.MIN_VALUE;
                int key = wrapped[-pos - 1];
                int slot = MathUtil.mix(key) & map.mask;
                while (key != keys[slot]) {
                    slot = (slot + 1) & map.mask;
                }
                return slot;
            }
            if (keys[pos] != 0) {
                return last = pos;
            }
        }
    }

    /** Backward-shift deletion of slot as in IntKeyHashMap.removeAt, without shrinking. */
    private void shiftKeys(int slot) {
        int[] keys = map.keyTable;
        Object[] values = map.valueTable;
        int gap;
        while (true) {
            slot = ((gap = slot) + 1) & map.mask;
            int key;
            while (true) {
                if ((key = keys[slot]) == 0) {
                    keys[gap] = 0;
                    values[gap] = null;
                    return;
                }
                int home = MathUtil.mix(key) & map.mask;
                if (gap <= slot ? gap >= home || home > slot : gap >= home && home > slot) {
                    break;
                }
                slot = (slot + 1) & map.mask;
            }
            if (slot < gap) {
                // The entry moves from a slot the walk has not reached to one it has passed.
                if (wrapped == null) {
                    wrapped = new int[2];
                } else if (wrappedCount == wrapped.length) {
                    wrapped = java.util.Arrays.copyOf(wrapped, wrappedCount * 2);
                }
                wrapped[wrappedCount++] = key;
            }
            keys[gap] = key;
            values[gap] = values[slot];
        }
    }

    public void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        if (last == map.arraySize) {
            map.hasZeroKey = false;
            map.valueTable[map.arraySize] = null;
        } else if (pos >= 0) {
            shiftKeys(last);
        } else {
            // An entry of the side list is removed through the map.
            map.remove(wrapped[-pos - 1]);
            last = -1;
            return;
        }
        map.size--;
        last = -1;
    }
}
