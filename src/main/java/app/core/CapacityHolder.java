package app.core;

/**
 * Makes the caches a context cache holds.
 */
public final class CapacityHolder {
    private CapacityHolder() {
    }

    /** A new, empty cache. */
    public static Cache create() {
        return new Cache();
    }
}
