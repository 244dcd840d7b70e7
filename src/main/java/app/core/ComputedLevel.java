package app.core;

/** An API level computed for a definition or its code; NOT_SET until one has been computed. */
public final class ComputedLevel {
    /** No level has been computed yet. */
    public static final ComputedLevel NOT_SET = new ComputedLevel();
}
