package app.core;

/** An Android API level, ordered by its number. */
public final class ApiLevel {

    /** Android 4.2 (Jelly Bean MR1). */
    public static final ApiLevel J_MR1 = new ApiLevel(17);

    public final int level;

    public ApiLevel(int level) {
        this.level = level;
    }

    public boolean isAtLeast(ApiLevel other) {
        return this.level >= other.level;
    }
}
