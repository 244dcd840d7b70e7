package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry set of a MultimapAsMap: entries pair each key with its live value list; removing an entry
 * removes the key and all its values from the multimap.
 */
public final class EntrySetView extends AbstractSet {
    public final MultimapAsMap asMap;

    public EntrySetView(MultimapAsMap asMap) {
        this.asMap = asMap;
    }

    @Override
    public Iterator iterator() {
        return new KeyValueIterator(this.asMap);
    }

    @Override
    public boolean contains(Object o) {
        try {
            return this.asMap.submap.entrySet().contains(o);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        this.asMap.remove(((Map.Entry) o).getKey());
        return true;
    }

    @Override
    public int size() {
        return this.asMap.size();
    }

    @Override
    public void clear() {
        this.asMap.clear();
    }
}
