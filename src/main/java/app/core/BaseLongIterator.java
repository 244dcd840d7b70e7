package app.core;

/**
 * Iterator over primitive longs: next() boxes nextLong(), and remove is unsupported unless a
 * subclass overrides it.
 */
public abstract class BaseLongIterator implements LongIterator {
    public abstract long nextLong();

    @Override
    public Object next() {
        return Long.valueOf(nextLong());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
