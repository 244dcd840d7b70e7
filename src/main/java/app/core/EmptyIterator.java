package app.core;

import java.util.NoSuchElementException;

/**
 * The iterator over nothing: hasNext is always false, next always throws, and remove is
 * unsupported (from ReadOnlyIterator).
 */
public final class EmptyIterator extends ReadOnlyIterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
