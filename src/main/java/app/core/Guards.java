package app.core;

/** Holds a flag read by code that only needs this class initialized; its value is not used. */
public final class Guards {
    public static final int flag = 0;

    private Guards() {
    }
}
