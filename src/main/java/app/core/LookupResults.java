package app.core;

/**
 * Sentinel results of a lookup.
 */
public final class LookupResults {
    /**
     * Returned when a lookup can neither confirm nor deny; callers go on searching.
     */
    public static final Object NOT_FOUND = new Object() {
        @Override
        public String toString() {
            return "NOT_FOUND";
        }
    };

    private LookupResults() {
    }
}
