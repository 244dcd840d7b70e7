package app.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The keys of an AbstractMultimap's map, for MapView2's multimap kind: removing a key through the
 * iterator clears that key's values and lowers the multimap's total by their count.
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
    public int size() {
        return this.map.size();
    }
}
