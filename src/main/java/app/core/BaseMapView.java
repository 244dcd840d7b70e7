package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;

/**
 * Immutable map of the copied collection library: its entry set, key set and values are immutable
 * collections made once on first use, and every mutator throws UnsupportedOperationException.
 */
public abstract class BaseMapView extends AbstractMap implements Serializable {
    public transient Capacity entrySetCache;
    public transient Capacity keySetCache;
    public transient ImmutableGroup valuesCache;

    /** Makes the entry set returned by entrySet. */
    public abstract Capacity createEntrySet();

    /** Makes the key set returned by keySet. */
    public abstract Capacity createKeySet();

    /** Makes the values collection returned by keySet2. */
    public abstract ImmutableGroup rejectCall();

    @Override
    public abstract Object get(Object key);

    @Override
    public Capacity entrySet() {
        Capacity set = this.entrySetCache;
        if (set == null) {
            set = createEntrySet();
            this.entrySetCache = set;
        }
        return set;
    }

    @Override
    public Capacity keySet() {
        Capacity set = this.keySetCache;
        if (set == null) {
            set = createKeySet();
            this.keySetCache = set;
        }
        return set;
    }

    /** An iterator over the keys, read off the entry set's iterator. */
    public ReadOnlyIterator keyIterator() {
        Iterator entries = entrySet().iterator();
        return new ReadOnlyIterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getKey();
            }
        };
    }

    /** A spliterator over the keys, mapped from the entry set's spliterator. */
    public Spliterator keySpliterator() {
        return entrySet().stream().map(entry -> ((Map.Entry) entry).getKey()).spliterator();
    }

    /** The values as an immutable collection. */
    public ImmutableGroup keySet2() {
        ImmutableGroup values = this.valuesCache;
        if (values == null) {
            values = rejectCall();
            this.valuesCache = values;
        }
        return values;
    }

    @Override
    public Collection values() {
        return keySet2();
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
