/*
 * Keeps a multimap as a HashMap from each key to its list of values, plus a running count of all
 * values in totalSize. get wraps the stored list, or a new empty one for an absent key, in a
 * WrappedList view that points back to this multimap and the key. values and asMap build their
 * views once and then cache them. clear empties each value list before clearing the map and
 * zeroing the count.
 */
package app.core;

import common.MathUtil;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;
import java.util.Spliterator;

public abstract class AbstractMultimap
extends BaseMultimap
implements Serializable {
public transient int totalSize;
public final transient HashMap map;

public AbstractMultimap(HashMap map) {
    // Requiring an empty map keeps totalSize, which starts at 0, equal to the number of values
    // stored.
    Constants2.checkArgument(map.isEmpty());
    this.map = map;
}

/**
 * Subtracts amount as given, so callers must pass exactly how many values they removed for size()
 * to stay right.
 */
public static void decrementTotalSize(AbstractMultimap multimap, int amount) {
    multimap.totalSize -= amount;
}

@Override
public final boolean containsKey(Object object) {
    return this.map.containsKey(object);
}

@Override
public final Set keySet() {
    return new MapView2(this, this.map);
}

@Override
public final int size() {
    return this.totalSize;
}

@Override
public final WrappedList get(Object object) {
    WrappedList valueList;
    List list = (List)this.map.get(object);
    if (list == null) {
        // The new list is not put into the map here. Its capacity comes from ArrayMultimap, so
        // this path needs the concrete type to be ArrayMultimap.
        ArrayMultimap arrayMultimap = (ArrayMultimap)this;
        list = new ArrayList(arrayMultimap.initialCapacity);
    }
    if (list instanceof RandomAccess) {
        valueList = new RandomAccessWrappedList(this, object, list, null);
    } else {
        WrappedList plainList = new WrappedList(this, object, list, null);
        valueList = plainList;
    }
    return valueList;
}

@Override
public final boolean equals(Object object) {
    return super.equals(object);
}

@Override
public final EntryCollection entries() {
    return new EntryCollection(this);
}

@Override
public final Iterator entryIterator() {
    return new MultimapEntryIterator(this);
}

@Override
public final FlatMapSpliterator entrySpliterator() {
    Spliterator spliterator = this.map.entrySet().spliterator();
    EntryFunction entryMapper = new EntryFunction(20);
    int size = this.totalSize;
    return MathUtil.flatMap(spliterator, entryMapper, 64, size);
}

@Override
public final Collection values() {
    Collection collection = this.valuesView;
    if (collection == null) {
        Collection collection3 = this.createValues();
        this.valuesView = collection3;
        collection = collection3;
    }
    return collection;
}

@Override
public final void clear() {
    Map map = this.map;
    // Each list is cleared before the map is, so a WrappedList view that still holds one of these
    // lists sees it empty too.
    for (Collection collection : (Collection<Collection>)map.values()) {
        collection.clear();
    }
    this.map.clear();
    this.totalSize = 0;
}

@Override
public final Map asMap() {
    Map map = this.asMapView;
    if (map == null) {
        Map map3 = this.createAsMap();
        this.asMapView = map3;
        map = map3;
    }
    return map;
}

public final Map createAsMap() {
    return new MultimapAsMap(this, this.map);
}

public final Collection createValues() {
    return new MultimapValues(this);
}
}
