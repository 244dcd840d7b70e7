package app.core;

import java.util.Iterator;

/** Read-only iterator handing on to another iterator (the kind number tells its users apart). */
public final class ForwardingIterator extends ReadOnlyIterator {
    public final int kind;
    public final Iterator delegate;

    public ForwardingIterator(int kind, Iterator delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        return this.delegate.next();
    }
}
