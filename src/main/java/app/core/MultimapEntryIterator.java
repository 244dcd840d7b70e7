package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a multimap key by key through its asMap view and yields each pair as an entry (mode 0), its
 * value (mode 1) or its key (mode 2). remove takes the last pair out of its key's collection, and
 * the key too once that is empty.
 */
public final class MultimapEntryIterator implements Iterator {
    public final Iterator keyIterator;
    public final int mode;
    public Object key;
    public Collection collection;
    public Iterator valueIterator;

    public MultimapEntryIterator(BaseMultimap multimap) {
        this(multimap, 0);
    }

    public MultimapEntryIterator(BaseMultimap multimap, int mode) {
        this.keyIterator = multimap.asMap().entrySet().iterator();
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return this.keyIterator.hasNext() || this.valueIterator != null && this.valueIterator.hasNext();
    }

    @Override
    public Object next() {
        if (this.valueIterator == null || !this.valueIterator.hasNext()) {
            if (!this.keyIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            Map.Entry entry = (Map.Entry) this.keyIterator.next();
            this.key = entry.getKey();
            this.collection = (Collection) entry.getValue();
            this.valueIterator = this.collection.iterator();
        }
        Object value = this.valueIterator.next();
        return this.mode == 1 ? value : this.mode == 2 ? this.key : new AbstractMap.SimpleImmutableEntry(this.key, value);
    }

    @Override
    public void remove() {
        Constants2.checkState("no calls to next() since the last call to remove()", this.valueIterator != null);
        this.valueIterator.remove();
        if (this.collection.isEmpty()) {
            this.keyIterator.remove();
        }
    }
}
