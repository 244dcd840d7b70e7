package app.core;

/**
 * Yields values only. add and set always throw UnsupportedOperationException.
 */
public final class ReadOnlyListIterator extends  BaseCursor implements ListCursor {
        @Override
        public final void add(Object o) { throw new UnsupportedOperationException(); }
        @Override
        public final Object next() { return front().value; }
        @Override
        public final Object previous() { return back().value; }
        @Override
        public final void set(Object o) { throw new UnsupportedOperationException(); }

    protected ReadOnlyListIterator() {
        super(null);
    }

    }
