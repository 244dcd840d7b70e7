package app.core;

/** A flag of Kotlin type visitor flags: a bit field at an offset holding a value; FLEXIBLE is the nullable bit. */
public final class TypeFlags {
    public static final TypeFlags FLEXIBLE = new TypeFlags(0, 1, 1);

    public final int offset;
    public final int bitWidth;
    public final int value;

    public TypeFlags(int offset, int bitWidth, int value) {
        this.offset = offset;
        this.bitWidth = bitWidth;
        this.value = value;
    }

    public boolean get(int flags) {
        return ((flags >>> offset) & ((1 << bitWidth) - 1)) == value;
    }
}
