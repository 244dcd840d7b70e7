package app.core;

import java.util.NoSuchElementException;
import util.MathUtil;

/**
 * Cursor over a LinkedIntMap's slots in insertion order, both ways. advanceIndex and retreatIndex
 * return the slot passed over; remove takes out the entry last passed.
 */
public abstract class LinkedIntCursor {
    public final LinkedIntMap map;
    /** Slot of the entry after the cursor, or -1 at the end. */
    public int next;
    /** Slot of the entry before the cursor, or -1 at the start. */
    public int prev = -1;
    /** Slot last passed, or -1 when there is none to remove. */
    public int curr = -1;
    /** Position of the cursor in the order. */
    public int index;

    /** Starts before the first entry; start is the list position there. */
    public LinkedIntCursor(LinkedIntMap map, int start) {
        this.map = map;
        this.next = map.size == 0 ? -1 : map.firstIndex;
        this.index = start;
    }

    public boolean hasNext() {
        return this.next != -1;
    }

    public boolean hasPrevious() {
        return this.prev != -1;
    }

    public int nextIndex() {
        return this.index;
    }

    public int previousIndex() {
        return this.index - 1;
    }

    /** Moves past the next entry and returns its slot. */
    public final int advanceIndex() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int slot = this.next;
        this.curr = slot;
        this.prev = slot;
        this.next = (int) this.map.links[slot];
        this.index++;
        return slot;
    }

    /** Moves back past the previous entry and returns its slot. */
    public final int retreatIndex() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int slot = this.prev;
        this.curr = slot;
        this.next = slot;
        this.prev = (int) (this.map.links[slot] >>> 32);
        this.index--;
        return slot;
    }

    public void remove() {
        int slot = this.curr;
        if (slot == -1) {
            throw new IllegalStateException();
        }
        LinkedIntMap map = this.map;
        long link = map.links[slot];
        int before = (int) (link >>> 32);
        int after = (int) link;
        Object beforeKey = before == -1 ? null : map.keyTable[before];
        Object afterKey = after == -1 ? null : map.keyTable[after];
        if (slot == this.prev) {
            this.index--;
        }
        // Removal shifts entries back and may shrink the table, so the neighbours are found again
        // by key.
        map.removeValue(map.keyTable[slot]);
        this.prev = before == -1 ? -1 : slotOf(beforeKey);
        this.next = after == -1 ? -1 : slotOf(afterKey);
        this.curr = -1;
    }

    /** The slot now holding key (the null key lives at index capacity). */
    public final int slotOf(Object key) {
        LinkedIntMap map = this.map;
        if (key == null) {
            return map.capacity;
        }
        int pos = MathUtil.mix(key.hashCode()) & map.mask;
        while (!key.equals(map.keyTable[pos])) {
            pos = pos + 1 & map.mask;
        }
        return pos;
    }
}
