package app.core;

/** Kotlin property flags read by the property writer: FIRST has a getter (bit 9), SECOND has a setter (bit 10). */
public enum FieldFlags {
    FIRST(9),
    SECOND(10);

    public final int bit;

    FieldFlags(int bit) {
        this.bit = bit;
    }

    public boolean has(int flags) {
        return (flags & (1 << bit)) != 0;
    }
}
