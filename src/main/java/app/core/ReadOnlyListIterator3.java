/*
 * A node cursor that returns each node's value when moving forward or back. It rejects add and set
 * with UnsupportedOperationException.
 */
package app.core;

public final class ReadOnlyListIterator3 extends NodeCursor implements ListCursor {
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public Object next() {
        return super.nextNode().value;
    }

    public Object previous() {
        return super.previousNode().value;
    }

    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator3() {
        super(null);
    }
}
