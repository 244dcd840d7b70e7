package app.core;

/** The constant EntryGrouper.groupByKey reads into a local it does not use further. */
public final class GroupingDefaults {
    public static final int initialValue = 0;

    private GroupingDefaults() {
    }
}
