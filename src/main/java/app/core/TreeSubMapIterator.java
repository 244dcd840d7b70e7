package app.core;

/** Walks the entries (tree nodes) of a SubRangeMap in key order; read-only but for remove. */
public final class TreeSubMapIterator extends TreeRangeIterator implements SubIterator {
    public TreeSubMapIterator(SubRangeMap range) {
        super(range);
    }

    @Override
    public void set(Object entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object entry) {
        throw new UnsupportedOperationException();
    }
}
