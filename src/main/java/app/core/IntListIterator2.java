/*
 * Forward iterator over an IntList's backing array that reads the list's current size at each step
 * and removes elements by shifting the tail left.
 */
package app.core;

import java.util.NoSuchElementException;

public final class IntListIterator2 extends IntIteratorBase {
    public final IntList list;
    public int index;

    public IntListIterator2(IntList intList) {
        this.list = intList;
    }

    @Override
    public final int nextInt() {
        if (hasNext()) {
            IntList intList = this.list;
            int current = this.index;
            this.index = current + 1;
            return intList.elements[current];
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size;
    }

    @Override
    public final void remove() {
        IntList intList = this.list;
        int size = intList.size;
        // Removes the element last returned, so nextInt must come first. With size 5 and index 3,
        // elements 3..4 move to 2..3, size becomes 4 and index becomes 2, so the next call returns
        // the shifted element.
        intList.size = size - 1;
        int index = this.index;
        int removed = index - 1;
        this.index = removed;
        int[] elements = intList.elements;
        System.arraycopy(elements, index, elements, removed, size - index);
    }
}
