/*
 * Walks a BooleanList's backing array by position and rereads the list's size on every hasNext, so
 * a removal shortens the walk at once. remove deletes the element most recently returned, so it
 * needs a preceding nextBoolean call.
 */
package app.core;

import java.util.NoSuchElementException;

public final class BooleanArrayIterator extends BooleanIterator {
    public final BooleanList list;
    public int index = 0;

    public BooleanArrayIterator(BooleanList booleanList) {
        this.list = booleanList;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size;
    }

    @Override
    public boolean nextBoolean() {
        if (hasNext()) {
            boolean[] zArr = this.list.elements;
            int i = this.index;
            this.index = i + 1;
            return zArr[i];
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // Example: with size 5 and index 3 after returning element 2, size becomes 4, index
        // becomes 2, and the two elements at 3 and 4 move to 2 and 3.
        BooleanList booleanList = this.list;
        int i = booleanList.size;
        booleanList.size = i - 1;
        int current = this.index;
        int i2 = current - 1;
        this.index = i2;
        boolean[] zArr = booleanList.elements;
        // shift the elements after the removed one to the left
        System.arraycopy(zArr, i2 + 1, zArr, i2, i - current);
    }
}
