package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

/** Base of entry-set views: iterator() hands out the view's own typed iterator. */
public abstract class AbstractEntrySet extends AbstractSet implements TypedEntrySet {
    @Override
    public abstract SourceIterator typedIterator();

    @Override
    public Iterator iterator() {
        return typedIterator();
    }
}
