package app.core;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/** Immutable random-access list of the copied collection library; every change is unsupported. */
public abstract class ImmutableSeq extends AbstractList implements RandomAccess {

    /** The first length elements of array as a list (the array is used, not copied). */
    public static ImmutableSeq fromArray(int length, Object[] array) {
        return length == 0 ? RegularSeq.EMPTY : new RegularSeq(array, length);
    }

    /**
     * An immutable list of the elements in iteration order; a whole immutable list is returned as
     * it is. A null element throws NullPointerException.
     */
    public static ImmutableSeq copyOf(java.util.Collection elements) {
        if (elements instanceof ImmutableSeq && !(elements instanceof SubList)) {
            return (ImmutableSeq) elements;
        }
        Object[] array = elements.toArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return fromArray(array.length, array);
    }

    /** A read-only list iterator over this list, starting at index. */
    public ListIterator newIterator(int index) {
        return super.listIterator(index);
    }

    /** True: every list of this kind has fast indexed access. */
    public boolean isRandomAccess() {
        return true;
    }

    /** The elements from fromIndex (inclusive) to toIndex (exclusive), as a view over this list. */
    @Override
    public ImmutableSeq subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        }
        return length == 0 ? RegularSeq.EMPTY : new SubList(this, fromIndex, length);
    }

    /** Copies the elements into dest from offset on, and returns the index after the last. */
    public int copyInto(int offset, Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }

    /** The iterator over the elements; remove is never supported. */
    public ReadOnlyIterator readOnlyIterator() {
        return new ForwardingIterator(2, iterator());
    }
}
