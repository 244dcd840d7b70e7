/*
 * Each method switches on kind and casts the delegate to match, so a view built with the wrong
 * pairing fails with ClassCastException on first use. size counts by walking the iterator.
 * contains looks the key up in the whole backing tree, then checks that it lies inside the view's
 * bounds. remove reuses contains before it deletes the key from the delegate. The range methods
 * take the keys out of the given entries and ask the delegate for a new sub-map's entries.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;

/**
 * Entry-set view over one of two delegates picked by kind: 0 wraps a NavigableSubMap with object
 * keys, any other kind a SubRangeMap with Integer keys. Every operation goes through the delegate,
 * so changes made here show up in the map.
 */
public final class SortedMapView
extends AbstractIterable implements NavigableSetView {
/**
 * NavigableSubMap when kind is 0, SubRangeMap otherwise; it is cast on every call rather than
 * stored with a type.
 */
public final Object delegate;
public final int kind;

public SortedMapView(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
}

@Override
public final int size() {
    // Nothing is cached, so each call walks the whole range and costs time in proportion to the
    // entries in bounds. For example, a view whose bounds cover 2 through 5, over keys 1, 2, 3 and
    // 7, steps twice and returns 2.
    int size;
    switch (this.kind) {
        case 0: {
            int size2 = 0;
            SubIterator iterator = this.typedIterator();
            while (((SubMapIterator)iterator).hasNext()) {
                ++size2;
                ((UnmodifiableList)iterator).nextEntry();
            }
            size = size2;
            break;
        }
        default: {
            int size3 = 0;
            SubIterator iterator2 = this.typedIterator();
            while (((TreeRangeIterator)iterator2).hasNext()) {
                ++size3;
                ((TreeSubMapIterator)iterator2).nextEntry();
            }
            size = size3;
        }
    }
    return size;
}

@Override
public final boolean contains(Object object) {
    boolean bl = false;
    switch (this.kind) {
        case 0: {
            // Anything that is not a Map.Entry is simply not contained; no exception is thrown.
            if (!(object instanceof Map.Entry)) break;
            Map.Entry entry = (Map.Entry)object;
            NavigableSubMap navigableSubMap = (NavigableSubMap)this.delegate;
            Object object2 = entry.getKey();
            // The lookup goes to the full backing tree, so inRange is what keeps out keys beyond
            // the view's bounds. entry.equals then compares both key and value under the Map.Entry
            // contract.
            RedBlackNode treeNode = navigableSubMap.backingMap.getEntry(object2);
            bl = treeNode != null && navigableSubMap.inRange(treeNode.key) && entry.equals(treeNode);
            break;
        }
        default: {
            Map.Entry entry2;
            boolean bl2;
            // In the Integer-keyed branch, a null key or a key of another type is rejected before
            // the cast. Such entries give false instead of a ClassCastException or a null lookup.
            if (!(object instanceof Map.Entry) || !((entry2 = (Map.Entry)object).getKey() != null) || !(entry2.getKey() instanceof Integer)) break;
            SubRangeMap treeSubMap = (SubRangeMap)this.delegate;
            Integer n = (Integer)entry2.getKey();
            TreeNode intNode = treeSubMap.root.findEntry(n);
            bl2 = intNode != null && treeSubMap.inRange(intNode.key) && entry2.equals(intNode);
            if (bl2) {
                bl = true;
                break;
            }
            bl = false;
        }
    }
    return bl;
}

@Override
public final boolean remove(Object object) {
    boolean bl = false;
    switch (this.kind) {
        case 0: {
            if (!(object instanceof Map.Entry)) break;
            Map.Entry entry = (Map.Entry)object;
            NavigableSubMap navigableSubMap = (NavigableSubMap)this.delegate;
            Object object2 = entry.getKey();
            // Fetched before the contains check, and dereferenced only after contains has
            // confirmed that a node for this key exists.
            RedBlackNode treeNode = navigableSubMap.backingMap.getEntry(object2);
            // Removes only what contains() reports: the key inside the view's bounds, mapped to the
            // entry's value.
            bl = this.contains(entry);
            if (bl) {
                Object object3 = treeNode.key;
                navigableSubMap.remove(object3);
            }
            break;
        }
        default: {
            Map.Entry entry2;
            boolean bl2;
            if (!(object instanceof Map.Entry) || !((entry2 = (Map.Entry)object).getKey() != null) || !(entry2.getKey() instanceof Integer)) break;
            SubRangeMap treeSubMap = (SubRangeMap)this.delegate;
            Integer n = (Integer)entry2.getKey();
            TreeNode intNode = treeSubMap.root.findEntry(n);
            bl2 = this.contains(entry2);
            if (bl2) {
                // Removes by the stored node's key, unboxed to int, rather than by the caller's
                // entry.
                int key = intNode.key;
                treeSubMap.remove(key);
                bl = true;
                break;
            }
            bl = false;
        }
    }
    return bl;
}

@Override
public final void clear() {
    // The view holds no entries of its own, so clearing is left entirely to the delegate.
    switch (this.kind) {
        case 0: {
            ((NavigableSubMap)this.delegate).clear();
            break;
        }
        default: {
            ((SubRangeMap)this.delegate).clear();
        }
    }
}

@Override
public final SubIterator typedIterator() {
    SubIterator descendingIterator;
    switch (this.kind) {
        case 0: {
            // Kind 0 iterates with UnmodifiableList and other kinds with TreeSubMapIterator. size
            // casts this result back to the matching type, so each iterator must stay paired with
            // its kind.
            descendingIterator = new UnmodifiableList((NavigableSubMap)this.delegate);
            break;
        }
        default: {
            descendingIterator = new TreeSubMapIterator((SubRangeMap)this.delegate);
        }
    }
    return descendingIterator;
}

@Override
public final Object last() {
    Object object;
    // last and first return whatever node or entry the delegate yields for its highest or lowest
    // in-range key, without wrapping it.
    switch (this.kind) {
        case 0: {
            object = ((NavigableSubMap)this.delegate).highestNode();
            break;
        }
        default: {
            object = ((SubRangeMap)this.delegate).lastEntry();
        }
    }
    return object;
}

@Override
public final Object first() {
    Object object;
    switch (this.kind) {
        case 0: {
            object = ((NavigableSubMap)this.delegate).lowestNode();
            break;
        }
        default: {
            object = ((SubRangeMap)this.delegate).firstEntry();
        }
    }
    return object;
}

@Override
public final boolean isEmpty() {
    // Empty exactly when the delegate finds no lowest in-range entry, which avoids counting the
    // whole range the way size() does.
    boolean bl = false;
    switch (this.kind) {
        case 0: {
            NavigableSubMap navigableSubMap = (NavigableSubMap)this.delegate;
            RedBlackNode treeNode = navigableSubMap.backingMap.root;
            bl = navigableSubMap.lowestNode() != null;
            break;
        }
        default: {
            SubRangeMap treeSubMap = (SubRangeMap)this.delegate;
            TreeNode linkedEntry = treeSubMap.root.root;
            bl = treeSubMap.firstEntry() != null;
        }
    }
    return !bl;
}

@Override
public final Comparator comparator() {
    Comparator comparator;
    switch (this.kind) {
        case 0: {
            comparator = ((NavigableSubMap)this.delegate).comparator();
            break;
        }
        default: {
            comparator = ((SubRangeMap)this.delegate).comparator();
        }
    }
    return comparator;
}

@Override
public final SortedSet subSet(Object object, Object object2) {
    SortedSet navigableMapView;
    switch (this.kind) {
        case 0: {
            // Arguments must be KeyedEntry objects for kind 0 and IntEntry objects otherwise. Only
            // their keys bound the new range; their values are ignored.
            Map.Entry entry = (KeyedEntry)object;
            Map.Entry entry2 = (KeyedEntry)object2;
            Object object3 = entry.getKey();
            Object object4 = entry2.getKey();
            navigableMapView = ((NavigableSubMap)this.delegate).createSubMap(object3, object4).entryView();
            break;
        }
        default: {
            IntEntry intEntry = (IntEntry)object;
            IntEntry intEntry2 = (IntEntry)object2;
            Integer n = intEntry.intKey();
            Integer n2 = intEntry2.intKey();
            SubRangeMap treeSubMap = ((SubRangeMap)this.delegate).subMapRange(n, n2);
            navigableMapView = treeSubMap.createEntries();
        }
    }
    return navigableMapView;
}

@Override
public final SortedSet headSet(Object object) {
    SortedSet navigableMapView;
    switch (this.kind) {
        case 0: {
            // Same key extraction as subSet, with a single bound.
            Map.Entry entry = (KeyedEntry)object;
            Object object2 = entry.getKey();
            navigableMapView = ((NavigableSubMap)this.delegate).createHeadMap(object2).entryView();
            break;
        }
        default: {
            IntEntry intEntry = (IntEntry)object;
            Integer n = intEntry.intKey();
            SubRangeMap treeSubMap = ((SubRangeMap)this.delegate).headMapAt(n);
            navigableMapView = treeSubMap.createEntries();
        }
    }
    return navigableMapView;
}

@Override
public final SortedSet tailSet(Object object) {
    SortedSet navigableMapView;
    switch (this.kind) {
        case 0: {
            // Same key extraction as subSet, with a single bound.
            Map.Entry entry = (KeyedEntry)object;
            Object object2 = entry.getKey();
            navigableMapView = ((NavigableSubMap)this.delegate).createTailMap(object2).entryView();
            break;
        }
        default: {
            IntEntry intEntry = (IntEntry)object;
            Integer n = intEntry.intKey();
            SubRangeMap treeSubMap = ((SubRangeMap)this.delegate).tailMapAt(n);
            navigableMapView = treeSubMap.createEntries();
        }
    }
    return navigableMapView;
}
}
