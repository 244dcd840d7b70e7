package app.core;

/** Walks the values of a SubRangeMap in key order. */
public final class EmptyListIterator extends TreeRangeIterator {
    public EmptyListIterator(SubRangeMap range) {
        super(range);
    }

    @Override
    public Object next() {
        return nextEntry().value;
    }

    @Override
    public Object previous() {
        return previousEntry().value;
    }
}
