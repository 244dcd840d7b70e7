package app.core;

/**
 * A type value kept in one slot of a LazyCache; the variants of one type share the cache and
 * differ only in their slot.
 */
public abstract class Cached extends TypeValue {
    /** The type of the null constant, the reference type of no class. */
    public static final TypeValue defaultType = NullType.INSTANCE;

    public final SlotKey2 slot;

    protected Cached(SlotKey2 slot) {
        this.slot = slot;
    }

    @Override
    public boolean isReference() {
        return true;
    }
}
