package app.core;

/**
 * What is known of an instance initializer (constructor); the default info knows nothing and
 * records no field initializations.
 */
public abstract class InstanceInitializerInfo {
    /** The kind number the shrinker gave the subclass; not read by any caller. */
    protected InstanceInitializerInfo(int kind) {
    }

    public boolean isDefault() {
        return false;
    }

    /** The field initializations the initializer is known to perform. */
    public abstract Codec codec();
}
