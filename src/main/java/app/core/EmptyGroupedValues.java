package app.core;

/** The GroupedValues without keys, shared by every empty grouping. */
public final class EmptyGroupedValues extends GroupedValues {
    public static final EmptyGroupedValues INSTANCE = new EmptyGroupedValues();

    private EmptyGroupedValues() {
        super(0, new collect.MapBuilder(0).build());
    }
}
