package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Values view of a multimap: every value once per key it is under; clear clears the multimap. */
public final class MultimapValues extends AbstractCollection implements ValueCollection {
    public final BaseMultimap multimap;

    public MultimapValues(BaseMultimap multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        return this.multimap.valueIterator();
    }

    @Override
    public boolean contains(Object o) {
        return this.multimap.containsValue(o);
    }

    @Override
    public int size() {
        return this.multimap.size();
    }

    @Override
    public void clear() {
        this.multimap.clear();
    }
}
