package app.core;

import java.util.NoSuchElementException;

/**
 * Walks an IntOpenHashSet: the zero key first, then the table from the top slot down. Removing
 * shifts later keys back as the set does; a key that the shift carries across the table's start
 * (past the walk) is kept aside and returned after the table is done.
 */
public final class HashSetIterator implements ElementIterator {
    public final IntOpenHashSet set;
    /** The slot below the next one to look at; negative once the table is done. */
    public int pos;
    /** The slot last returned: capacity for the zero key, Integer.MIN_VALUE for a kept-aside key, -1 for none. */
    public int last = -1;
    /** Elements left to return. */
    public int remaining;
    public boolean mustReturnZero;
    /** Keys moved from the table's start to its end by a removal, not yet returned. */
    public IntList wrapped;

    public HashSetIterator(IntOpenHashSet set) {
        this.set = set;
        this.pos = set.capacity;
        this.remaining = set.size;
        this.mustReturnZero = set.hasZeroKey;
    }

    @Override
    public final boolean hasNext() {
        return remaining != 0;
    }

    @Override
    public final int nextInt() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        remaining--;
        if (mustReturnZero) {
            mustReturnZero = false;
            last = set.capacity;
            return set.keys[set.capacity];
        }
        final int[] key = set.keys;
        for (;;) {
            if (--pos < 0) {
                last = Integer.MIN_VALUE;
                return wrapped.getInt(-pos - 1);
            }
            if (key[pos] != 0) {
                return key[last = pos];
            }
        }
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    /** Like IntOpenHashSet.shiftKeys, but without shrinking, and keeping aside keys that wrap. */
    private void shiftKeys(int pos) {
        int last, slot, curr;
        final int[] key = set.keys;
        final int mask = set.mask;
        for (;;) {
            pos = ((last = pos) + 1) & mask;
            for (;;) {
                if ((curr = key[pos]) == 0) {
                    key[last] = 0;
                    return;
                }
                slot = util.MathUtil.mix(curr) & mask;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & mask;
            }
            if (pos < last) {
                if (wrapped == null) {
                    wrapped = new IntList();
                }
                wrapped.add(key[pos]);
            }
            key[last] = curr;
        }
    }

    @Override
    public final void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        if (last == set.capacity) {
            set.hasZeroKey = false;
            set.keys[set.capacity] = 0;
        } else if (pos >= 0) {
            shiftKeys(last);
        } else {
            // A kept-aside key no longer sits where the walk met it, so the set finds it by value.
            set.remove(wrapped.getInt(-pos - 1));
            last = -1;
            return;
        }
        set.size--;
        last = -1;
    }
}
