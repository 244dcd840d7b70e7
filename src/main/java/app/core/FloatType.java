package app.core;

/**
 * PrimitiveType float
 */
public final class FloatType extends BasicType {
    public static final FloatType INSTANCE = new FloatType();

    @Override
    public final int hashCode() {
        return System.identityHashCode(FloatType.INSTANCE);
    }

    @Override
    public final ir.ValueType valueType() {
        return ir.ValueType.FLOAT;
    }

    @Override
    public final String toString() {
        return "FLOAT";
    }
}
