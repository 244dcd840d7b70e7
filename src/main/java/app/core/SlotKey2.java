package app.core;

/**
 * A slot of a LazyCache: one of the variants a cached type value is kept in. Slots are shared
 * constants compared by identity.
 */
public final class SlotKey2 {
    public static final SlotKey2 PRIMARY = new SlotKey2();
    public static final SlotKey2 SECONDARY = new SlotKey2();
    public static final SlotKey2 TERTIARY = new SlotKey2();
    /** The fourth slot, kept in LazyCache's quaternary field; a string constant's type is made in it. */
    public static final SlotKey2 REFERENCE = new SlotKey2();

    private SlotKey2() {
    }
}
