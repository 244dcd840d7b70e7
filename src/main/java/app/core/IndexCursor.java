package app.core;

import java.util.NoSuchElementException;

/**
 * Walks the slots of an IntLinkedMap in insertion order, both ways. advance and retreat return
 * the slot stepped over; subclasses turn it into a key, value or entry. remove deletes the last
 * slot stepped over from the map and keeps the walk in step with the entries the deletion moves.
 */
public abstract class IndexCursor {
    public final IntLinkedMap map;
    /** The slot before the cursor, after it, and last stepped over; -1 for none. */
    public int prev = -1;
    public int next;
    public int curr = -1;
    /** The list position of next. */
    public int index;

    /** Starts before the first entry; start is the list position there, always 0. */
    public IndexCursor(IntLinkedMap map, int start) {
        this.map = map;
        this.next = map.firstIndex;
        this.index = start;
    }

    public boolean hasNext() {
        return next != -1;
    }

    public boolean hasPrevious() {
        return prev != -1;
    }

    public int nextIndex() {
        return index;
    }

    public int previousIndex() {
        return index - 1;
    }

    public int advance() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        curr = next;
        next = (int) map.links[curr];
        prev = curr;
        index++;
        return curr;
    }

    public int retreat() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        curr = prev;
        prev = (int) (map.links[curr] >>> 32);
        next = curr;
        index--;
        return curr;
    }

    public void remove() {
        if (curr == -1) {
            throw new IllegalStateException();
        }
        IntLinkedMap m = map;
        if (curr == prev) {
            // Stepped forward over curr: the cursor now stands one place earlier.
            index--;
            prev = (int) (m.links[curr] >>> 32);
        } else {
            next = (int) m.links[curr];
        }
        m.count--;
        long[] links = m.links;
        if (prev == -1) {
            m.firstIndex = next;
        } else {
            links[prev] ^= (links[prev] ^ (next & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        }
        if (next == -1) {
            m.lastIndex = prev;
        } else {
            links[next] ^= (links[next] ^ ((prev & 0xFFFFFFFFL) << 32)) & 0xFFFFFFFF00000000L;
        }
        int pos = curr;
        curr = -1;
        if (pos == m.capacity) {
            m.hasZeroKey = false;
            return;
        }
        // Backward-shift deletion as in IntLinkedMap.removeAt, without shrinking the table.
        int last;
        int slot;
        int key;
        final int[] keys = m.keys;
        for (;;) {
            pos = ((last = pos) + 1) & m.mask;
            for (;;) {
                if ((key = keys[pos]) == 0) {
                    keys[last] = 0;
                    return;
                }
                slot = util.MathUtil.mix(key) & m.mask;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m.mask;
            }
            keys[last] = key;
            m.values[last] = m.values[pos];
            if (next == pos) {
                next = last;
            }
            if (prev == pos) {
                prev = last;
            }
            m.replaceLink(pos, last);
        }
    }
}
