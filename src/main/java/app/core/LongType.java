package app.core;

/**
 * PrimitiveType long
 */
public final class LongType extends PrimitiveType {
    public static final LongType INSTANCE = new LongType();

    @Override
    public final int hashCode() {
        return System.identityHashCode(LongType.INSTANCE);
    }

    @Override
    public final boolean isWide() {
        return true;
    }

    @Override
    public final ir.ValueType valueType() {
        return ir.ValueType.LONG;
    }

    @Override
    public final String toString() {
        return "LONG";
    }
}
