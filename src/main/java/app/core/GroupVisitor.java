package app.core;

/** A visitor over an EntryGrouper's items, made by EntryGrouper.newVisitor with the task it runs. */
public final class GroupVisitor {
    public final analysis.types.AnalysisContext context;
    public final EntryGrouper grouper;
    public final VisitCallback task;

    public GroupVisitor(analysis.types.AnalysisContext context, EntryGrouper grouper, VisitCallback task) {
        this.context = context;
        this.grouper = grouper;
        this.task = task;
    }
}
