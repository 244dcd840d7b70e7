/*
 * Read-only list iterator whose elements are the int value of each node, given either boxed as
 * Integer or as a raw int; add and set always throw UnsupportedOperationException.
 */
package app.core;

public final class IntListIterator extends NodeListIterator implements IntCursor {
    protected IntListIterator() {
        super(null);
    }

    @Override
    public final void add(Object obj) {
        // The cast runs first, so a non-Integer argument throws ClassCastException before the
        // unsupported-operation error.
        Integer num = (Integer) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        Integer num = (Integer) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object previous() {
        return Integer.valueOf(previousEntry().value);
    }

    @Override
    public final int previousInt() {
        return previousEntry().value;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextEntry().value);
    }

    @Override
    public final int nextInt() {
        return nextEntry().value;
    }
}
