/*
 * A Map view of a multimap's key-to-collection map, where each value is handed out wrapped in a
 * list tied to the owning multimap and its key. Lookups, size, equality and hashing go to the
 * backing submap, while keySet comes from the owner. The entry-set and values views are created on
 * first request and cached in fields. Removal and clearing also lower the owner's totalSize and
 * empty the removed collections, so the owner's count stays in step with what remains.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap extends AbstractMap {
    public transient EntrySetView entrySetView;
    public final AbstractMultimap owner;
    public final transient Map submap;
    public transient MapValues valuesView;

    public MultimapAsMap(AbstractMultimap multimapBase, HashMap hashMap) {
        super();
        this.owner = multimapBase;
        this.submap = hashMap;
    }

    public final EntryPair wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection collection = (Collection) entry.getValue();
        AbstractMultimap multimap = this.owner;
        multimap.getClass();
        List list = (List) collection;
        // Values must be lists; RandomAccess lists get the random-access wrapper and other lists
        // get the plain one.
        WrappedList wrapped = list instanceof RandomAccess ? new RandomAccessWrappedList(multimap, key, list, null) : new WrappedList(multimap, key, list, null);
        return new EntryPair(key, wrapped);
    }

    @Override
    public final void clear() {
        Map map = this.submap;
        AbstractMultimap multimap = this.owner;
        // If this view covers the owner's whole map, clearing the owner does the job in one step;
        // otherwise each entry is removed one at a time.
        if (map == multimap.map) {
            multimap.clear();
            return;
        }
        Iterator iterator = this.submap.entrySet().iterator();
        int i = Constants2.flag;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Collection collection = (Collection) entry.getValue();
            wrapEntry(entry);
            Constants2.checkState("no calls to next() since the last call to remove()", collection != null);
            iterator.remove();
            // The entry's size is subtracted before the list is cleared. Clearing the shared list
            // also empties any wrapper already handed out for this key.
            int size = collection.size();
            multimap.totalSize -= size;
            collection.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        int i = Constants2.flag;
        Map map = this.submap;
        map.getClass();
        // A key that the map rejects by type, or as null, counts as absent instead of throwing.
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException ignored) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        EntrySetView view = this.entrySetView;
        if (view != null) {
            return view;
        }
        EntrySetView view2 = new EntrySetView(this);
        this.entrySetView = view2;
        return view2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.submap.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        // An absent key gives null; a present key gets a new wrapper on every call, not a cached
        // one.
        Collection collection = (Collection) Codec.getOrNull(this.submap, obj);
        WrappedList wrapped = null;
        if (collection != null) {
            AbstractMultimap multimap = this.owner;
            multimap.getClass();
            List list = (List) collection;
            wrapped = list instanceof RandomAccess ? new RandomAccessWrappedList(multimap, obj, list, null) : new WrappedList(multimap, obj, list, null);
        }
        return wrapped;
    }

    @Override
    public final int hashCode() {
        return this.submap.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.submap.remove(obj);
        if (collection == null) {
            return null;
        }
        AbstractMultimap multimap = this.owner;
        // The owner must be an ArrayMultimap. The removed values are copied into a fresh list
        // sized by the owner's initialCapacity before the stored list is cleared. For example, a
        // key with three values returns a three-element copy and lowers totalSize by three.
        ArrayMultimap listMultimap = (ArrayMultimap) multimap;
        listMultimap.getClass();
        ArrayList list = new ArrayList(listMultimap.initialCapacity);
        list.addAll(collection);
        AbstractMultimap.decrementTotalSize(multimap, collection.size());
        collection.clear();
        return list;
    }

    @Override
    public final int size() {
        return this.submap.size();
    }

    @Override
    public final String toString() {
        return this.submap.toString();
    }

    @Override
    public final Collection values() {
        MapValues view = this.valuesView;
        if (view != null) {
            return view;
        }
        MapValues view2 = new MapValues(this);
        this.valuesView = view2;
        return view2;
    }
}
