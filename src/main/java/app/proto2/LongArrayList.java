package app.proto2;

import java.util.Arrays;

/** Stands for protobuf's LongArrayList: a repeated int64 field without boxing. */
public final class LongArrayList extends PrimitiveArrayList<Long> implements Internal.LongList {
    /** A new frozen empty list, the default of a message's field. */
    public static LongArrayList emptyList() {
        LongArrayList list = new LongArrayList();
        list.v = false;
        return list;
    }

    private long[] array = new long[10];

    /** addLong. */
    public final void b(long value) {
        ensureIsMutable();
        if (size == array.length) {
            array = Arrays.copyOf(array, grow(array.length, size + 1));
        }
        array[size++] = value;
        modCount++;
    }

    @Override
    public final long getLong(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final Long get(int index) {
        return getLong(index);
    }

    @Override
    public final boolean add(Long value) {
        b(value);
        return true;
    }
}
