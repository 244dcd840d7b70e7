package app.core;

/** The task a visitor made by EntryGrouper.newVisitor runs for its grouper. */
public interface VisitCallback {
}
