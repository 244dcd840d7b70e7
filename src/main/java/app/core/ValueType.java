package app.core;

/**
 * The JVM value kinds a local slot can hold, in the order of the xstore opcodes (istore 54 to
 * astore 58): switches over it map these ordinals (see SwitchMapTable).
 */
public enum ValueType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    REFERENCE;

    private static final ValueType[] ALL = values();

    /**
     * Every kind in ordinal order; a fresh copy, so callers may change it.
     */
    public static ValueType[] allValues() {
        return ALL.clone();
    }
}
