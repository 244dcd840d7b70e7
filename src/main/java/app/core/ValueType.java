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

    /**
     * The kind of a local holding a value of type: boolean, byte, short, char and int are INT,
     * classes and arrays REFERENCE. void has no kind and fails.
     */
    public static ValueType of(analysis.types.ClassType type) {
        switch (type.descriptor().charAt(0)) {
            case 'Z':
            case 'B':
            case 'S':
            case 'C':
            case 'I':
                return INT;
            case 'J':
                return LONG;
            case 'F':
                return FLOAT;
            case 'D':
                return DOUBLE;
            case 'L':
            case '[':
                return REFERENCE;
            default:
                throw new IllegalArgumentException("No value kind for " + type);
        }
    }
}
