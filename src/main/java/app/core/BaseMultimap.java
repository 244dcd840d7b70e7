package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Base of the copied library's multimaps (several values per key): the entries and key-set views
 * are made once on first use, and equality, hash and string form come from asMap.
 */
public abstract class BaseMultimap implements MultiValueMap {
    public transient Collection valuesView;
    public transient Map asMapView;
    public transient Collection entriesView;
    public transient Set keySetView;

    @Override
    public abstract int size();

    public abstract boolean containsKey(Object key);

    /** The values under key; empty, never null, for an absent key. */
    public abstract Collection get(Object key);

    /** Each key with the collection of its values. */
    public abstract Map asMap();

    public abstract Collection values();

    /** Makes the keys view: each key as often as it has values, removal writing through. */
    public Collection createEntries() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return new MultimapEntryIterator(BaseMultimap.this, 2);
            }

            @Override
            public boolean contains(Object key) {
                return containsKey(key);
            }

            @Override
            public int size() {
                return BaseMultimap.this.size();
            }

            @Override
            public void clear() {
                BaseMultimap.this.clear();
            }
        };
    }

    public boolean containsValue(Object value) {
        for (Object values : asMap().values()) {
            if (((Collection) values).contains(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsEntry(Object key, Object value) {
        Collection values = (Collection) asMap().get(key);
        return values != null && values.contains(value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        Collection values = (Collection) asMap().get(key);
        return values != null && values.remove(value);
    }

    /** The key-value pairs, written through to this multimap. */
    public Collection entries() {
        Collection result = this.entriesView;
        if (result == null) {
            result = new EntryCollection(this);
            this.entriesView = result;
        }
        return result;
    }

    public Set keySet() {
        Set result = this.keySetView;
        if (result == null) {
            result = createKeySet();
            this.keySetView = result;
        }
        return result;
    }

    /** Makes the key set returned by keySet. */
    public Set createKeySet() {
        return asMap().keySet();
    }

    /** Iterator over every value, key by key. */
    public Iterator valueIterator() {
        return new MultimapEntryIterator(this, 1);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof BaseMultimap && asMap().equals(((BaseMultimap) other).asMap());
    }

    @Override
    public int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public String toString() {
        return asMap().toString();
    }
}
