package app.core;

/**
 * The type of the null constant: a reference type of no class.
 */
public final class NullType extends TypeValue {
    public static final NullType INSTANCE = new NullType();

    private NullType() {
    }

    @Override
    public boolean isReference() {
        return true;
    }

    @Override
    public String toString() {
        return "NULL";
    }
}
