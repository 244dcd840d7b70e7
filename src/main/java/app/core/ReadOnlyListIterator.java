/*
 * Read-only list cursor over nodes that returns each node's value when moving forward or back. add
 * and set throw UnsupportedOperationException. The constructor passes null to the base.
 */
package app.core;

public final class ReadOnlyListIterator extends NodeCursor implements ListCursor {
        @Override
        public final void add(Object o) { throw new UnsupportedOperationException(); }
        @Override
        public final Object next() { return nextNode().value; }
        @Override
        public final Object previous() { return previousNode().value; }
        @Override
        public final void set(Object o) { throw new UnsupportedOperationException(); }

    protected ReadOnlyListIterator() {
        super(null);
    }

    }
