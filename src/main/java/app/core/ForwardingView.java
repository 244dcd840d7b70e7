package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Read-only collection view whose size and elements are those of its delegate. */
public abstract class ForwardingView extends AbstractCollection {
    public final ElementCollection delegate;

    public ForwardingView(ElementCollection delegate) {
        this.delegate = delegate;
    }

    /** The container this view stands over. */
    public abstract ElementContainer getSource();

    @Override
    public Iterator iterator() {
        return this.delegate.elementIterator();
    }

    @Override
    public int size() {
        return this.delegate.count();
    }
}
