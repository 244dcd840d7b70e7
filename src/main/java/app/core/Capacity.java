package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * Immutable set of the copied collection library: no changes, equality by members, and a list
 * view of its elements made once on first use.
 */
public abstract class Capacity extends ImmutableGroup implements Set {
    /** Read by code that only needs this class initialized; its value is not used. */
    public static final int COUNT = 0;

    /**
     * Hash-table length for a set of setSize elements: the smallest power of two (at least 2) that
     * keeps the load at 0.7 or below, capped at 2^30.
     */
    public static int tableSizeFor(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < (int) ((1 << 30) * 0.7)) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= 1 << 30) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1 << 30;
    }

    /**
     * An immutable set of the distinct elements in first-occurrence order; a whole immutable set is
     * returned as it is. A null element throws NullPointerException.
     */
    public static Capacity copyOf(java.util.Collection elements) {
        if (elements instanceof Capacity && !((Capacity) elements).isPartialView()) {
            return (Capacity) elements;
        }
        Object[] array = elements.toArray();
        SetBuilderBase builder = new OpenHashSet(array.length);
        for (Object element : array) {
            builder = builder.add(element);
        }
        return builder.review().build();
    }

    /** The list view, made by createEntries on the first call to asList. */
    public transient ImmutableSeq entries;

    /** Whether this set is a view over part of a larger structure. */
    public abstract boolean isPartialView();

    /** Whether hashCode is cheap (stored), so that equals may compare hashes first. */
    public boolean isImmutable() {
        return false;
    }

    /** The array holding the elements between getOffset and getLength, or null when there is none. */
    public Object[] internalArray() {
        return null;
    }

    /** Start index of the elements in internalArray. */
    public int getOffset() {
        return 0;
    }

    /** End index (exclusive) of the elements in internalArray. */
    public int getLength() {
        return size();
    }

    /** Copies the elements into dest from offset on, and returns the index after the last. */
    public int copyInto(int offset, Object[] dest) {
        for (Object element : this) {
            dest[offset++] = element;
        }
        return offset;
    }

    /** The iterator over the elements; remove is never supported. */
    public ReadOnlyIterator readOnlyIterator() {
        Iterator iterator = iterator();
        return iterator instanceof ReadOnlyIterator ? (ReadOnlyIterator) iterator : new ForwardingIterator(2, iterator);
    }

    @Override
    public Object[] toArray() {
        Object[] array = internalArray();
        if (array != null) {
            return Arrays.copyOfRange(array, getOffset(), getLength());
        }
        return copyIntoNew(new Object[size()]);
    }

    @Override
    public Object[] toArray(Object[] dest) {
        int size = size();
        if (dest.length < size) {
            Object[] array = internalArray();
            if (array != null) {
                return Arrays.copyOfRange(array, getOffset(), getLength(), dest.getClass());
            }
            dest = (Object[]) java.lang.reflect.Array.newInstance(dest.getClass().getComponentType(), size);
        } else if (dest.length > size) {
            dest[size] = null;
        }
        copyInto(0, dest);
        return dest;
    }

    private Object[] copyIntoNew(Object[] dest) {
        copyInto(0, dest);
        return dest;
    }

    /** The elements as an immutable list, in iteration order. */
    public ImmutableSeq asList() {
        ImmutableSeq list = this.entries;
        if (list == null) {
            list = createEntries();
            this.entries = list;
        }
        return list;
    }

    /** Makes the list view returned by asList. */
    public ImmutableSeq createEntries() {
        Object[] array = toArray();
        return ImmutableSeq.fromArray(array.length, array);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Two sets with stored hashes that differ cannot be equal.
        if (other instanceof Capacity && isImmutable() && ((Capacity) other).isImmutable()
                && hashCode() != other.hashCode()) {
            return false;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The Set contract: the sum of the element hashes.
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
