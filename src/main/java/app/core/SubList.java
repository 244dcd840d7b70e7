/*
 * Fixed-length view into another immutable sequence. Each index is checked against the view's
 * length and then shifted by the offset before it reaches the backing list. A sub-list of the view
 * is taken straight from the backing list, so views do not nest.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubList extends ImmutableSeq {

    public final ImmutableSeq list;
    public final transient int offset;
    public final transient int length;

    @Override
    public final ListIterator listIterator() {
        return this.newIterator(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return this.newIterator(index);
    }

    public SubList(ImmutableSeq list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ImmutableSeq subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        // E.g. with offset 4 and length 6, subList(1, 3) checks 1 and 3 against 6 and then returns
        // list.subList(5, 7).
        return this.list.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final Object get(int index) {
        Constants.checkIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.newIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

}
