package app.core;

import java.util.Iterator;
import java.util.Map;

/** Keys of an ObjectIntOpenMap, in the order its entries are walked. */
public final class ArrayIterator4 implements Iterator {
    public final TableEntryIterator entries;

    public ArrayIterator4(ObjectIntOpenMap map) {
        this.entries = new TableEntryIterator(map);
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        return ((Map.Entry) this.entries.next()).getKey();
    }
}
