package app.core;

/**
 * Base of the read-only iterators of the copied collection library: remove is unsupported.
 */
public abstract class AbstractIterator implements java.util.Iterator {
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
