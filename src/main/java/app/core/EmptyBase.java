package app.core;

/**
 * Base of the empty tag singletons: every instance of a subclass is equal to any other instance
 * of the same class.
 */
public abstract class EmptyBase {
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
