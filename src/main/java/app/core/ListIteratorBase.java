package app.core;

/**
 * Base of the list iterators of the copied collection library; add, set and remove are
 * unsupported unless a subclass overrides them.
 */
public abstract class ListIteratorBase implements java.util.ListIterator {
    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
