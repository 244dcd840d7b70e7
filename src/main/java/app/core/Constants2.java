package app.core;

/**
 * Argument and state checks. flag is read by some code only to touch this class; its value is not used.
 */
public final class Constants2 {
    public static final int flag = 0;

    private Constants2() {
    }
}
