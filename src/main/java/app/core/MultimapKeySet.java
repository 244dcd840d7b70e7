package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;

/**
 * Key set of an AbstractMultimap, live over its map: removing a key (here or through the
 * iterator) clears that key's values and lowers the multimap's total by their count.
 */
public final class MultimapKeySet extends AbstractSet {
    public final AbstractMultimap multimap;
    public final Map map;

    public MultimapKeySet(AbstractMultimap multimap, Map map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
        return new Iterator() {
            Collection current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                Map.Entry entry = (Map.Entry) entries.next();
                this.current = (Collection) entry.getValue();
                return entry.getKey();
            }

            @Override
            public void remove() {
                Constants2.checkState("no calls to next() since the last call to remove()", this.current != null);
                Collection values = this.current;
                entries.remove();
                AbstractMultimap.decrementTotalSize(multimap, values.size());
                values.clear();
                this.current = null;
            }
        };
    }

    @Override
    public boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean remove(Object key) {
        Collection values = (Collection) this.map.remove(key);
        int count = values != null ? values.size() : 0;
        if (values != null) {
            values.clear();
            AbstractMultimap.decrementTotalSize(this.multimap, count);
        }
        return count > 0;
    }

    @Override
    public void clear() {
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public boolean equals(Object object) {
        return this == object || this.map.keySet().equals(object);
    }

    @Override
    public int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public Spliterator spliterator() {
        return this.map.keySet().spliterator();
    }
}
