package app.core;

/** Walks an IntTreeMap's values in key order. */
public final class TreeValueIterator extends TreeIterator {
    public TreeValueIterator(IntTreeMap tree) {
        super(tree);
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
