package app.core;

/** A set of SortableEntry ordered by key with the order of source, the map the entries come from. */
public abstract class EntryOrdering extends AbstractIterable {
    public final Object source;

    protected EntryOrdering(Object source) {
        this.source = source;
    }
}
