package app.core;

/**
 * Iterator over primitive booleans: next() boxes nextBoolean(); remove is unsupported unless a
 * subclass overrides it.
 */
public abstract class BooleanIterator implements java.util.Iterator {
    public abstract boolean nextBoolean();

    @Override
    public Object next() {
        return Boolean.valueOf(nextBoolean());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
