package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** Values view of a map, over its entry set: removal through the iterator removes the entry. */
public final class MapValues extends AbstractCollection {
    public final Map map;

    public MapValues(Map map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public void clear() {
        this.map.clear();
    }
}
