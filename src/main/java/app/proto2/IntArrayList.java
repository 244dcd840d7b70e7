package app.proto2;

import java.util.Arrays;

/** Stands for protobuf's IntArrayList: a repeated int32 field without boxing. */
public final class IntArrayList extends PrimitiveArrayList<Integer> implements Internal.IntList {
    /** A new frozen empty list, the default of a message's field. */
    public static IntArrayList emptyList() {
        IntArrayList list = new IntArrayList();
        list.v = false;
        return list;
    }

    private int[] array = new int[10];

    /** addInt. */
    public final void b(int value) {
        ensureIsMutable();
        if (size == array.length) {
            array = Arrays.copyOf(array, grow(array.length, size + 1));
        }
        array[size++] = value;
        modCount++;
    }

    @Override
    public final int getInt(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final Integer get(int index) {
        return getInt(index);
    }

    @Override
    public final boolean add(Integer value) {
        b(value);
        return true;
    }
}
