package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Live view of the values under one key of an AbstractMultimap. Changes write through and keep
 * the multimap's totalSize in step; the key leaves the map when its collection gets empty and comes
 * back on the next add. A view of part of another view (ancestor) defers those steps to it.
 */
public class TrackedCollection extends AbstractCollection {
    public final AbstractMultimap multimap;
    public final Object key;
    public Collection collection;
    public final TrackedCollection ancestor;
    public final Collection ancestorCollection;

    public TrackedCollection(AbstractMultimap multimap, Object key, Collection collection, TrackedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.collection = collection;
        this.ancestor = ancestor;
        this.ancestorCollection = ancestor == null ? null : ancestor.collection;
    }

    /**
     * Picks up the collection the map now holds for key when this one is empty (another view may
     * have added it back). A sub-view throws ConcurrentModificationException once its ancestor's
     * collection was replaced.
     */
    public void checkState() {
        if (this.ancestor != null) {
            this.ancestor.checkState();
            if (this.ancestor.collection != this.ancestorCollection) {
                throw new ConcurrentModificationException();
            }
        } else if (this.collection.isEmpty()) {
            Collection current = (Collection) this.multimap.map.get(this.key);
            if (current != null) {
                this.collection = current;
            }
        }
    }

    /** Takes key out of the map when its collection became empty. */
    public void syncSize() {
        if (this.ancestor != null) {
            this.ancestor.syncSize();
        } else if (this.collection.isEmpty()) {
            this.multimap.map.remove(this.key);
        }
    }

    /** Puts the collection back into the map under key (after an add to an empty one). */
    public void addToMap() {
        if (this.ancestor != null) {
            this.ancestor.addToMap();
        } else {
            this.multimap.map.put(this.key, this.collection);
        }
    }

    @Override
    public int size() {
        checkState();
        return this.collection.size();
    }

    @Override
    public Iterator iterator() {
        checkState();
        return new ModCheckingIterator(this);
    }

    @Override
    public boolean contains(Object o) {
        checkState();
        return this.collection.contains(o);
    }

    @Override
    public boolean add(Object value) {
        checkState();
        boolean wasEmpty = this.collection.isEmpty();
        boolean changed = this.collection.add(value);
        if (changed) {
            this.multimap.totalSize++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean remove(Object o) {
        checkState();
        boolean changed = this.collection.remove(o);
        if (changed) {
            this.multimap.totalSize--;
            syncSize();
        }
        return changed;
    }

    @Override
    public void clear() {
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        this.collection.clear();
        this.multimap.totalSize -= oldSize;
        syncSize();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        checkState();
        return this.collection.equals(other);
    }

    @Override
    public int hashCode() {
        checkState();
        return this.collection.hashCode();
    }

    @Override
    public String toString() {
        checkState();
        return this.collection.toString();
    }
}
