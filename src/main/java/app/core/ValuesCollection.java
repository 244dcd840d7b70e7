package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Base of a map's live values view: iteration comes from valueIterator. */
public abstract class ValuesCollection extends AbstractCollection implements ValueCollection {
    public abstract Iterator valueIterator();

    @Override
    public Iterator iterator() {
        return valueIterator();
    }
}
