/*
 * An immutable set that keeps its elements twice. The elements array, in order, serves iteration,
 * size, copying and spliterators, and an open-addressed hash table serves only contains. The hash
 * code is stored rather than computed, and mask is the table's index mask. A null table, as in
 * EMPTY, makes contains false and makes createEntries return the shared empty sequence.
 */
package app.core;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;
import util.MathUtil;

public final class ImmutableArraySet extends Capacity {
    public static final ImmutableArraySet EMPTY;
    public final transient Object[] elements;
    public final transient int hash;
    public final transient int mask;
    public final transient Object[] table;

    static {
        Object[] objArr = new Object[0];
        EMPTY = new ImmutableArraySet(0, 0, objArr, null);
    }

    public ImmutableArraySet(int i, int i2, Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.table = objArr2;
        this.mask = i2;
        this.hash = i;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        // Writes every element starting at index i and returns the next free index; for i = 3 and
        // four elements it fills slots 3 to 6 and returns 7.
        System.arraycopy(objArr2, 0, objArr, i, objArr2.length);
        return i + objArr2.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final boolean contains(Object obj) {
        Object obj2;
        Object[] objArr = this.table;
        if (obj == null || objArr == null) {
            return false;
        }
        // Linear probing over the open-addressed hash table.
        int probe = Codec.hashOf(obj);
        while (true) {
            // The loop stops only at an empty slot or a match, so the table must keep at least one
            // null slot. With mask 7, a probe of 13 starts at slot 5, then tries 6 and 7, and
            // wraps to 0.
            int i = this.mask & probe;
            obj2 = objArr[i];
            if (obj2 == null) {
                return false;
            }
            if (obj2.equals(obj)) {
                return true;
            }
            probe = i + 1;
        }
    }

    @Override
    public final int getLength() {
        return this.elements.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return MathUtil.iteratorOf(this.elements);
    }

    @Override
    public final ImmutableSeq createEntries() {
        Object[] objArr = this.elements;
        return this.table == null ? RegularSeq.EMPTY : new DelegatingList(this, ImmutableSeq.fromArray(objArr.length, objArr));
    }

    @Override
    public final int size() {
        return this.elements.length;
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this.elements, 1297);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return MathUtil.iteratorOf(this.elements);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }
}
