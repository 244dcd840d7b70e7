/*
 * Read-only list cursor that yields the value of each node its NodeCursor base steps over,
 * forwards or backwards. add and set always throw UnsupportedOperationException.
 */
package app.core;

public final class MapEntryIterator extends NodeCursor implements ListCursor {

    @Override
    public final void add(Object i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return super.nextNode().value;
    }

    @Override
    public final Object previous() {
        return super.previousNode().value;
    }

    @Override
    public final void set(Object i) {
        throw new UnsupportedOperationException();
    }

    protected MapEntryIterator() {
        super(null);
    }
}
