package apksig;

/** A bundle model value read through getValue(). */
public abstract class ValueWrapper {
    /** The wrapped value. */
    public abstract Object getValue();
}
