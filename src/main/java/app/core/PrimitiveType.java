package app.core;

/**
 * Root of the primitive value types (int, double, ...); each is a singleton, so two primitive
 * types are equal only when they are the same object.
 */
public abstract class PrimitiveType extends TypeValue {
    /** Whether values of this type take two registers (long and double). */
    @Override
    public boolean isWide() {
        return false;
    }
}
