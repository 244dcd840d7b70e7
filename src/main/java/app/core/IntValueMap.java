/*
 * Supplies the boxed java.util.Map view of an object-to-int map on top of primitive operations:
 * putValue, removeValue, containsIntValue, getInt, and a fresh entry set from createEntries. Boxed
 * put, get and remove consult containsKey first, so a missing key reads as null rather than as an
 * int. Equality, hash and text all come from the entry set.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class IntValueMap implements IntValueFunction, Serializable, Map {
    public int defaultValue;

    @Override
    public final boolean containsValue(Object value) {
        // A null value is never present; a value that is not an Integer fails the cast.
        if (value == null) {
            return false;
        }
        return containsIntValue((Integer) value);
    }

    @Override
    public Set entrySet() {
        return entries();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        // With equal sizes, containing every entry of the other map means both maps hold the same
        // mappings.
        if (map.size() != size()) return false;
        return entries().containsAll(map.entrySet());
    }

    public abstract int putValue(int i, Object key);

    @Override
    public final Object get(Object object) {
        // Without this check a missing key would be answered with a boxed getInt result instead of
        // null.
        if (containsKey(object)) {
            return getInt(object);
        }
        return null;
    }

    public abstract int removeValue(Object object);

    @Override
    public int hashCode() {
        // Sums the entry hashes as the Map contract requires; the loop runs size() times rather
        // than testing hasNext.
        int size = size();
        int hash = 0;
        Iterator iter = entries().typedIterator();
        while (size-- != 0) {
            hash += iter.next().hashCode();
        }
        return hash;
    }

    public abstract boolean containsIntValue(int i);


    public abstract TypedEntrySet createEntries();

    public TypedEntrySet entries() {
        // Each call builds a new entry set through createEntries.
        return createEntries();
    }

    @Override
    public final Object put(Object key, Object value) {
        int oldValue;
        Integer i = (Integer) value;
        boolean contains = containsKey(key);
        // For a map {x=3}, put(x, 5) returns 3 and put(y, 1) returns null; a null value fails
        // unboxing.
        oldValue = putValue(i, key);
        if (contains) {
            return oldValue;
        } else {
            return null;
        }
    }

    @Override
    public void putAll(Map map) {
        // The size is read once, and exactly that many entries are taken from the iterator.
        int size = map.size();
        Iterator i = map.entrySet().iterator();
        // Another IntValueMap is copied through its int values without boxing; its entries must be
        // ObjectIntEntry.
        if (map instanceof IntValueMap) {
            while (size-- != 0) {
                ObjectIntEntry entry = (ObjectIntEntry) i.next();
                Object key = entry.getKey();
                putValue(entry.getIntValue(), key);
            }
            return;
        }
        while (size-- != 0) {
            Map.Entry e = (Map.Entry) i.next();
            Object k = e.getKey();
            Integer v = (Integer) e.getValue();
            containsKey(k);
            putValue(v, k);
        }
    }

    @Override
    public final Object remove(Object object) {
        boolean contains = containsKey(object);
        int oldValue = removeValue(object);
        if (contains) return oldValue;
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        Iterator iter = entries().typedIterator();
        int n = size();
        ObjectIntEntry entry;
        boolean first = true;
        s.append("{");
        while (n-- != 0) {
            if (first) {
                first = false;
            } else {
                s.append(", ");
            }
            entry = (ObjectIntEntry) iter.next();
            // A map that holds itself as a key prints a placeholder instead of recursing; output
            // looks like {a=>1, b=>2}.
            if (this == entry.getKey()) {
                s.append("(this map)");
            } else {
                s.append(entry.getKey());
            }
            s.append("=>");
            s.append(entry.getIntValue());
        }
        s.append("}");
        return s.toString();
    }
}
