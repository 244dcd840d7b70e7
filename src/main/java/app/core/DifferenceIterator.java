package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a SetDifference: the elements of its included set that its excluded set does not
 * contain, looked up as the iteration reaches them. Read-only.
 */
public final class DifferenceIterator extends AbstractIterator {
    public final SetDifference view;
    public final Iterator source;
    public Object nextElement;
    public boolean ready;

    public DifferenceIterator(SetDifference view) {
        this.view = view;
        this.source = view.included.iterator();
    }

    @Override
    public final boolean hasNext() {
        while (!this.ready && this.source.hasNext()) {
            Object element = this.source.next();
            if (!this.view.excluded.contains(element)) {
                this.nextElement = element;
                this.ready = true;
            }
        }
        return this.ready;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.ready = false;
        Object element = this.nextElement;
        this.nextElement = null;
        return element;
    }
}
