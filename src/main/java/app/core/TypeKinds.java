package app.core;

/**
 * Maps the kind of a class-file local to the kind of its intermediate-code register.
 */
public final class TypeKinds {
    private TypeKinds() {
    }

    public static ir.ValueType toKind(ValueType type) {
        switch (type) {
            case INT:
                return ir.ValueType.INT;
            case LONG:
                return ir.ValueType.LONG;
            case FLOAT:
                return ir.ValueType.FLOAT;
            case DOUBLE:
                return ir.ValueType.DOUBLE;
            default:
                return ir.ValueType.OBJECT;
        }
    }
}
