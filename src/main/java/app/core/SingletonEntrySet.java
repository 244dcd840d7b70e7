package app.core;

import com.google.common.collect.Iterators;
import java.util.AbstractSet;
import java.util.Iterator;

/** Read-only entry set holding one entry. */
public final class SingletonEntrySet extends AbstractSet implements EntrySet {
    public final Object entry;

    public SingletonEntrySet(Object entry) {
        this.entry = entry;
    }

    public Iterator entryIterator() {
        return Iterators.singletonIterator(this.entry);
    }

    @Override
    public boolean contains(Object o) {
        return this.entry.equals(o);
    }

    @Override
    public Iterator iterator() {
        return entryIterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
