package app.core;

import java.util.NoSuchElementException;

/**
 * List cursor over the positions of an ArrayPair, both ways. nextPosition and previousPosition
 * return the position stepped over; subclasses read a key or value there. remove deletes the
 * entry at the last position stepped over.
 */
public abstract class PairCursor {
    public final ArrayPair pair;
    /** The position after the cursor, and the last one stepped over (-1 for none). */
    public int pos;
    public int last = -1;

    public PairCursor(ArrayPair pair, int start) {
        this.pair = pair;
        this.pos = start;
    }

    public boolean hasNext() {
        return pos < pair.size;
    }

    public boolean hasPrevious() {
        return pos > 0;
    }

    public int nextIndex() {
        return pos;
    }

    public int previousIndex() {
        return pos - 1;
    }

    public int nextPosition() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = pos++;
        return last;
    }

    public int previousPosition() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        last = --pos;
        return last;
    }

    public void remove() {
        if (last == -1) {
            throw new IllegalStateException();
        }
        pair.removeAt(last);
        // Stepped forward over last: the cursor now stands one place earlier.
        if (last < pos) {
            pos--;
        }
        last = -1;
    }
}
