package app.core;

import java.util.Iterator;

/**
 * Shared iterator constants.
 */
public final class IteratorSupport {
    /** The iterator over nothing (EmptyIterator.INSTANCE). */
    public static final Iterator EMPTY_ITERATOR = EmptyIterator.INSTANCE;

    private IteratorSupport() {
    }
}
