/*
 * Singleton primitive type for double: it reports wide, maps to the IR DOUBLE value type, prints
 * as DOUBLE, and hashes by the identity of its single instance.
 */
package app.core;

/**
 * PrimitiveType double
 */
public final class DoubleType
        extends PrimitiveType {

    public static final DoubleType INSTANCE = new DoubleType();

    @Override
    public final int hashCode() {
        return System.identityHashCode(DoubleType.INSTANCE);
    }

    @Override
    public final boolean isWide() {
        return true;
    }

    @Override
    public final ir.ValueType valueType() {
        return ir.ValueType.DOUBLE;
    }

    @Override
    public final String toString() {
        return "DOUBLE";
    }
}
