package app.core;

/**
 * A truth value that may also be unknown.
 */
public enum BoolValue {
    TRUE,
    FALSE,
    UNKNOWN;

    public static BoolValue of(boolean value) {
        return value ? TRUE : FALSE;
    }

    public boolean isTrue() {
        return this == TRUE;
    }

    public boolean isFalse() {
        return this == FALSE;
    }

    /**
     * True unless known to be false.
     */
    public boolean isAccepted() {
        return this != FALSE;
    }
}
