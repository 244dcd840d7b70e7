package app.core;

import java.util.NoSuchElementException;

/** The iterator over no booleans: hasNext is always false and next always throws. */
public final class EmptyBooleanIterator extends BooleanIterator {
    public static final EmptyBooleanIterator INSTANCE = new EmptyBooleanIterator();

    private EmptyBooleanIterator() {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean nextBoolean() {
        throw new NoSuchElementException();
    }
}
