package app.core;

/**
 * Base of the singleton marker values (default, unit); two special values are equal only when
 * they are the same object, and each prints as its class name.
 */
public abstract class SpecialValue {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
