package app.core;

/**
 * Read by MemoizedSupplier2's constructor only to touch this class; the value is never used.
 */
public final class InitGuard {
    public static final int value = 0;

    private InitGuard() {
    }
}
