package app.core;

import util.MathUtil;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Cursor over an IdentityLinkedMap's slots in insertion order, both ways. advance and retreat
 * return the slot passed over; remove takes out the entry last passed.
 */
public abstract class ListCursorBase implements ListIterator {
    public final IdentityLinkedMap map;
    /** Slot of the entry after the cursor, or -1 at the end. */
    public int next;
    /** Slot of the entry before the cursor, or -1 at the start. */
    public int prev = -1;
    /** Slot last passed by advance or retreat, or -1 when there is none to remove. */
    public int curr = -1;
    /** Position of the cursor in the order. */
    public int index;

    /** Starts before the first entry; start is the list position there. */
    public ListCursorBase(IdentityLinkedMap map, int start) {
        this.map = map;
        this.next = map.size == 0 ? -1 : map.firstIndex;
        this.index = start;
    }

    @Override
    public boolean hasNext() {
        return this.next != -1;
    }

    @Override
    public boolean hasPrevious() {
        return this.prev != -1;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    /** Moves past the next entry and returns its slot. */
    public final int advance() {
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
    public final int retreat() {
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

    @Override
    public void remove() {
        int slot = this.curr;
        if (slot == -1) {
            throw new IllegalStateException();
        }
        IdentityLinkedMap map = this.map;
        long link = map.links[slot];
        int before = (int) (link >>> 32);
        int after = (int) link;
        Object beforeKey = before == -1 ? null : map.keys[before];
        Object afterKey = after == -1 ? null : map.keys[after];
        if (slot == this.prev) {
            this.index--;
        }
        // Removal shifts entries back and may shrink the table, so the neighbours are found again
        // by key.
        map.removeInt(map.keys[slot]);
        this.prev = before == -1 ? -1 : slotOf(beforeKey);
        this.next = after == -1 ? -1 : slotOf(afterKey);
        this.curr = -1;
    }

    /** The slot now holding key (the null key lives at index capacity). */
    public final int slotOf(Object key) {
        IdentityLinkedMap map = this.map;
        if (key == null) {
            return map.capacity;
        }
        int pos = MathUtil.mix(System.identityHashCode(key)) & map.mask;
        while (map.keys[pos] != key) {
            pos = pos + 1 & map.mask;
        }
        return pos;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
