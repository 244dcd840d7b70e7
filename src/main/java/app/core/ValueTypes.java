package app.core;

/**
 * The register kind holding values of a numeric kind.
 */
public final class ValueTypes {
    private ValueTypes() {
    }

    /** byte, char, short and int are held as INT; the others as themselves. */
    public static ir.ValueType fromKind(PrimitiveKind kind) {
        switch (kind) {
            case LONG:
                return ir.ValueType.LONG;
            case FLOAT:
                return ir.ValueType.FLOAT;
            case DOUBLE:
                return ir.ValueType.DOUBLE;
            default:
                return ir.ValueType.INT;
        }
    }
}
