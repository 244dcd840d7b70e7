package app.core;

/** Holder read by EntryGrouper.groupByKey only to make sure its grouping classes are set up. */
public final class GroupingDefaults {
    /** Read by callers only to make sure this class is set up; its value is not used. */
    public static final int initialValue = 0;

    private GroupingDefaults() {
    }
}
