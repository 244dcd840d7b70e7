package core;

/**
 * The shared default mode, made once when the class is loaded.
 */
public final class Defaults {
    public static final Defaults MODE = new Defaults();

    private Defaults() {
    }
}
