package app.core;

/** In-order walk over the nodes of a NavigableSubMap, stopping at the view's bounds. */
public class SubMapIterator extends RedBlackTreeIterator {
    public final NavigableSubMap view;

    public SubMapIterator(NavigableSubMap view) {
        super(view.backingMap);
        this.view = view;
        this.nextEntry = view.lowestNode();
    }

    @Override
    public final void advance() {
        nextEntry = nextEntry.next();
        if (!view.highUnbounded && nextEntry != null && ((Comparable) nextEntry.key).compareTo(view.highKey) >= 0) {
            nextEntry = null;
        }
    }

    @Override
    public final void advanceBack() {
        prevEntry = prevEntry.predecessor();
        if (!view.lowUnbounded && prevEntry != null && ((Comparable) prevEntry.key).compareTo(view.lowKey) < 0) {
            prevEntry = null;
        }
    }
}
