package app.core;

/** Symbols grouped by their type, as EntryGrouper.groupByKey builds them, with their context. */
public final class Grouping {
    public final analysis.types.AnalysisContext context;
    public final GroupedValues groups;

    public Grouping(analysis.types.AnalysisContext context, GroupedValues groups) {
        this.context = context;
        this.groups = groups;
    }
}
