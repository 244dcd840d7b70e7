package ir;

/**
 * The register type of a value; wide values (long, double) take two registers.
 */
public enum ValueType {
    INT(false),
    FLOAT(false),
    OBJECT(false),
    LONG(true),
    DOUBLE(true);

    private final boolean wide;

    ValueType(boolean wide) {
        this.wide = wide;
    }

    public boolean isWide() {
        return wide;
    }

    /** Whether it is the register type of references. */
    public boolean isReference() {
        return this == OBJECT;
    }
}
