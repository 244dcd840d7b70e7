package app.core;

/** What items of the output are sorted with: the options holding the type order. */
public class SortContext {
    /** The sort options. */
    public static final class Options {
        /** The order of class types. */
        public final KeyComparator typeComparator;

        public Options(KeyComparator typeComparator) {
            this.typeComparator = typeComparator;
        }
    }

    public final Options options;

    public SortContext(Options options) {
        this.options = options;
    }
}
