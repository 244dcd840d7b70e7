package app.core;

public final class Constants {
    /**
     * Read by some constructors and methods only to touch this class; the value is never used.
     */
    public static final int VALUE = 0;

    /**
     * Like VALUE: read and then dropped by its readers.
     */
    public static final int MARKER = 0;

    /**
     * Like VALUE: read and then dropped by its readers.
     */
    public static final int marker = 0;

    /**
     * Like VALUE: read and then dropped by its readers.
     */
    public static final int INITIALIZED = 0;

    public Constants() {
        // throw null raises NullPointerException, so every instantiation fails.
        throw null;
    }

    /**
     * Throws IllegalStateException with the given message when the condition is false.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }
}
