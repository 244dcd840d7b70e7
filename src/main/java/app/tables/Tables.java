package app.tables;

/**
 * Makes the per-run tables of a context cache.
 */
public final class Tables {
    private Tables() {
    }

    /** A new, empty table. */
    public static Table newTable() {
        return new Table();
    }
}
