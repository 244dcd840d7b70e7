package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the set bits of a BitSetView in increasing position and yields the universe element at
 * each; remove clears the bit of the element last returned.
 */
public final class BitSetViewIterator implements Iterator {
    private final BitSetView view;
    private int next;
    private int last = -1;

    public BitSetViewIterator(BitSetView view) {
        this.view = view;
        this.next = view.bits.nextSetBit(0);
    }

    @Override
    public boolean hasNext() {
        return next >= 0 && next < view.owner.index.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next;
        next = view.bits.nextSetBit(next + 1);
        return view.owner.index.elements[last];
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        view.bits.clear(last);
        last = -1;
    }
}
