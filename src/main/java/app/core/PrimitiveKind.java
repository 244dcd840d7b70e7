package app.core;

import analysis.types.ClassType;
import analysis.types.TypeStore;

/**
 * The numeric kinds arithmetic and logical instructions work on.
 */
public enum PrimitiveKind {
    BYTE,
    CHAR,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE;

    /** Whether values of the kind take two slots (long, double). */
    public boolean isWide() {
        return this == LONG || this == DOUBLE;
    }

    /** The type of the kind in store. */
    public ClassType toType(TypeStore store) {
        switch (this) {
            case BYTE:
                return store.byteType;
            case CHAR:
                return store.charType;
            case SHORT:
                return store.shortType;
            case INT:
                return store.intType;
            case LONG:
                return store.longType;
            case FLOAT:
                return store.floatType;
            default:
                return store.doubleType;
        }
    }
}
