package app.core;

/**
 * Argument and state checks. flag is read by some code only to touch this class; its value is not used.
 */
public final class Constants2 {
    public static final int flag = 0;

    private Constants2() {
    }

    /** Throws IllegalArgumentException when condition is false. */
    public static void checkArgument(boolean condition) {
        Checks.checkArgument(condition);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        Checks.checkPositionIndexes(start, end, size);
    }

    /** Throws IllegalStateException with message when condition is false. */
    public static void checkState(String message, boolean condition) {
        Constants.checkState(message, condition);
    }
}
