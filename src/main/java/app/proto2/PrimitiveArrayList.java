package app.proto2;

/**
 * The growable array behind IntArrayList and LongArrayList. mutable is a second name some parsers
 * use for the frozen flag; clearing either v or mutable freezes the list.
 */
public abstract class PrimitiveArrayList<E> extends AbstractProtobufList<E> {
    public boolean mutable = true;
    protected int size;

    @Override
    public boolean isModifiable() {
        return v && mutable;
    }

    @Override
    public final int size() {
        return size;
    }

    protected static int grow(int capacity, int needed) {
        return Math.max(needed, capacity * 3 / 2 + 1);
    }

    protected final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

}
