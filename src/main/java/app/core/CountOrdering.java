package app.core;

/** A set of CountEntry ordered by count as order (an OrderSpec) says. */
public abstract class CountOrdering extends AbstractIterable {
    public final Object order;

    protected CountOrdering(Object order) {
        this.order = order;
    }
}
