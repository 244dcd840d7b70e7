package app.core;

/** Immutable list over the first size slots of an array. */
public final class RegularSeq extends ImmutableSeq {
    public static final RegularSeq EMPTY = new RegularSeq(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public RegularSeq(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + this.size);
        }
        return this.array[index];
    }

    @Override
    public int size() {
        return this.size;
    }
}
