package app.core;

/**
 * A hash being computed (a copy of Guava's Hasher): values are put in one at a time, and digest
 * finishes the hash. A hasher is used once.
 */
public abstract class Hasher {
    public final int kind;

    protected Hasher(int kind) {
        this.kind = kind;
    }

    public abstract Hasher putByte(byte b);

    public abstract Hasher putInt(int i);

    /** Puts the first count bytes of the array. */
    public abstract Hasher putBytes(int count, byte[] bytes);

    public abstract Hasher putLong2(long l);

    /** Finishes the hash; the hasher must not be used afterwards. */
    public abstract HashValue digest();
}
