package app.core;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;

/** The boolean collection with no elements (BoolCollections.EMPTY_COLLECTION). */
public final class EmptyBoolCollection extends AbstractCollection {
    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
