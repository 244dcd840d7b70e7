package app.core;

/**
 * The value is not known to be any constant.
 */
public final class NoValueInfo implements ValueInfo {
    public static final NoValueInfo INSTANCE = new NoValueInfo();

    private NoValueInfo() {
    }
}
