/*
 * List iterator over an ObjectList that reads the list's backing elements array directly by index.
 * The cursor is the index of the next element. lastReturned remembers the index given out by the
 * latest next() or previous(), so remove() and set() know which slot to touch. It goes back to -1
 * after add() or remove(), so a second remove() or set() throws IllegalStateException.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ArrayListIterator extends ListIteratorBase {

    public final ObjectList list;
    public int cursor;
    /**
     * Index of the element last returned, or -1 when no element may be removed or replaced.
     */
    public int lastReturned;

    public ArrayListIterator(ObjectList list, int cursor) {
        this.list = list;
        this.cursor = cursor;
        this.lastReturned = -1;
    }

    @Override
    public final void add(Object object) {
        int index = this.cursor;
        this.cursor = index + 1;
        // The cursor moves past the inserted element, so a following next() returns what was at
        // the cursor before; e.g. with cursor 2, the object goes in at 2 and the cursor becomes 3.
        this.list.add(index, object);
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.list.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.cursor;
            this.cursor = index + 1;
            this.lastReturned = index;
            Object[] elements = this.list.elements;
            return elements[index];
        }

        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int next = this.cursor - 1;
            this.cursor = next;
            this.lastReturned = next;
            Object[] elements = this.list.elements;
            return elements[next];
        }

        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void remove() {
        int last = this.lastReturned;
        if (last == -1) {
            throw new IllegalStateException();
        }

        this.list.remove(last);
        last = this.lastReturned;
        int current = this.cursor;
        // After next() the removed slot lies before the cursor, so the cursor steps back to keep
        // pointing at the same following element; after previous() lastReturned equals the cursor
        // and the cursor stays.
        if (last < current) {
            this.cursor = current - 1;
        }

        this.lastReturned = -1;
    }

    @Override
    public final void set(Object object) {
        int last = this.lastReturned;
        if (last == -1) {
            throw new IllegalStateException();
        } else {
            this.list.set(last, object);
        }
    }

}
