package app.common;

/** Shared constants of the collection code. */
public final class Helpers {
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    private Helpers() {
    }
}
