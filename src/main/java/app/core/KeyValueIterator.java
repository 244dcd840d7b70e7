/*
 * One iterator class serves two owners, chosen by constructor. Mode 0 walks a multimap's
 * key-to-collection map and returns wrapped entries; mode 1 walks a multiset's entries and returns
 * keys. next remembers the current value collection or entry so that remove can keep the owner's
 * total size in step. remove is allowed once per next.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeyValueIterator implements Iterator {
    public final Object owner;
    public final Iterator delegate;

    public final int mode;
    public Object current;

    public KeyValueIterator(MultimapAsMap multimapAsMap) {
        this.mode = 0;
        this.owner = multimapAsMap;
        this.delegate = multimapAsMap.submap.entrySet().iterator();
    }

    public KeyValueIterator(CountingMultiset multiset, Iterator it) {
        this.mode = 1;
        this.owner = multiset;
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return switch (mode) {
            case 0 -> delegate.hasNext();
            default -> delegate.hasNext();
        };
    }

    @Override
    public final Object next() {
        return switch (mode) {
            case 0 -> {
                Map.Entry entry = (Map.Entry) delegate.next();
                current = (Collection) entry.getValue();
                yield ((MultimapAsMap) owner).wrapEntry(entry);
            }
            default -> {
                Map.Entry entry = (Map.Entry) delegate.next();
                current = entry;
                yield entry.getKey();
            }
        };
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0 -> {
                Constants2.checkState("no calls to next() since the last call to remove()", current != null);
                delegate.remove();
                // The total drops by the removed collection's size, then the collection is cleared
                // so outside references to it see it empty.
                int n = ((Collection) current).size();
                AbstractMultimap.decrementTotalSize(((MultimapAsMap) owner).owner, n);
                ((Collection) current).clear();
                current = null;
            }
            default -> {
                Constants2.checkState("no calls to next() since the last call to remove()", current != null);
                CountingMultiset m = (CountingMultiset) owner;
                IntBox box = (IntBox) ((Map.Entry) current).getValue();
                // The count box is zeroed before removal so holders of the box see zero; with a
                // count of 3 and a total of 10, the total becomes 7.
                int oldValue = box.value;
                box.value = 0;
                m.totalSize -= (long) oldValue;

                delegate.remove();
                current = null;
            }
        }
    }
}
