package app.core;

/**
 * Iterator over primitive ints: next() boxes nextInt(); remove is unsupported unless a subclass
 * overrides it.
 */
public abstract class IntIteratorBase implements java.util.Iterator {
    public abstract int nextInt();

    @Override
    public Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
