package app.core;

/**
 * Helpers for throwables. state is read by some code only to touch this class; its value is not used.
 */
public final class Throwables {
    public static final Object state = null;

    private Throwables() {
    }
}
