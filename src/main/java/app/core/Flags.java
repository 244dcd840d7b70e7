package app.core;

/**
 * Shared flag values. initState is read by some code only to touch this class; its value is not used.
 */
public final class Flags {
    public static final int initState = 0;

    private Flags() {
    }
}
