package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The entry set with no entries (EntrySets.EMPTY_SET). */
public final class EmptyEntrySet extends AbstractSet implements EntrySet {
    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
