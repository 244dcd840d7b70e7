package app.core;

/**
 * The resolution of something whose platform is not known.
 */
public final class Unresolved extends Resolution {
    public static final Unresolved INSTANCE = new Unresolved();

    private Unresolved() {
    }
}
