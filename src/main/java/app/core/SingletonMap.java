/*
 * Holds one key mapped to true as an immutable map; key lookups and hashing use identity rather
 * than equals. The entry set, key set and values views are created on first request and cached in
 * transient fields, and equals compares another one-entry map's only entry against the cached
 * entry.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SingletonMap extends AbstractMap implements BoolMap, Cloneable {
    public transient SingletonEntrySet entrySetCache;
    public transient SingletonKeySet keySetCache;
    public final Object key;
    public transient SingletonBoolCollection valuesCache;
    public final boolean value;

    @Override
    public final KeySet keySet() {
        if (this.keySetCache == null) {
            // the shared empty set is read but not used
            EmptyKeySet emptySet = KeySets.EMPTY_SET;
            this.keySetCache = new SingletonKeySet(this.key);
        }
        return this.keySetCache;
    }

    public SingletonMap(Object object) {
        this.key = object;
        // The field is final, so every instance maps its key to true.
        this.value = true;
    }

    @Override
    public final Object clone() {
        return this;
    }

    @Override
    public final boolean containsKey(Object object) {
        // Reference comparison: an equal but distinct key is reported absent.
        return this.key == object;
    }

    @Override
    public final boolean containsValue(Object object) {
        // The argument must be a Boolean; other types fail the cast.
        return ((Boolean) object).booleanValue() == this.value;
    }

    @Override
    public final boolean accept(Object object) {
        // Returns true only for the identical key, false for any other object.
        return this.key == object ? this.value : false;
    }

    @Override
    public final Set entrySet() {
        return entries();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map) object;
        // A map of any size other than one cannot match, and this check guarantees that the
        // iterators on the next line each have an element.
        if (map.size() != 1) {
            return false;
        }
        return ((Map.Entry) map.entrySet().iterator().next()).equals(((SingletonEntrySet) entries()).entryIterator().next());
    }

    @Override
    public final int hashCode() {
        // With value true this is the key's identity hash XOR 1231, the same constant Boolean uses
        // for true.
        return System.identityHashCode(this.key) ^ (this.value ? 1231 : 1237);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final EntrySet entries() {
        if (this.entrySetCache == null) {
            MutableFlagMap.Flag entry = new MutableFlagMap.Flag(this.key, this.value);
            // the shared empty set is read but not used
            EmptyEntrySet emptyEntrySet = EntrySets.EMPTY_SET;
            this.entrySetCache = new SingletonEntrySet(entry);
        }
        return this.entrySetCache;
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // A key k prints as {k=>true}.
        return Codec.newStringBuilder("{").append(this.key).append("=>").append(this.value).append("}").toString();
    }

    @Override
    public final Collection values() {
        if (this.valuesCache == null) {
            // the shared empty collection is read but not used
            EmptyBoolCollection emptyCollection = BoolCollections.EMPTY_COLLECTION;
            this.valuesCache = new SingletonBoolCollection(this.value);
        }
        return this.valuesCache;
    }
}
