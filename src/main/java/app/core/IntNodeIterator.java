/*
 * A read-only int iterator over tree nodes: forward calls take the value of the node from advance
 * and backward calls from retreat, while add and set always throw.
 */
package app.core;

/** @noinspection all*/
public final class IntNodeIterator extends TreeRangeIterator implements IntListIterator {

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int nextInt() {
        // nextInt and next read the same node value; only the return type differs.
        return advance().value;
    }

    @Override
    public final int previousInt() {
        return retreat().value;
    }

    @Override
    public final Object next() {
        return advance().value;
    }

    @Override
    public final Object previous() {
        return retreat().value;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    protected IntNodeIterator() {
        super(null);
    }
}
