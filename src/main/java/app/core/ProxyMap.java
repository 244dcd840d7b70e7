/*
 * Abstract Map base for maps from objects to int values. It gets equals, hashCode and toString
 * from the entry-set view. Those methods cast this to ObjectIntEntryMap, so any subclass that uses
 * them must implement it. Loops are bounded by size() rather than hasNext, so the view's iterator
 * must yield at least size() entries.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class ProxyMap implements ObjectIntMap, Serializable, Map {
    public Object value;

    @Override
    public abstract void clear();

    @Override
    public abstract boolean containsKey(Object key);

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Map)) {
            return false;
        } else {
            Map map = (Map)o;
            // With different sizes the maps cannot be equal. Otherwise equality means every entry
            // of the other map is found in this map's entry view.
            if (map.size() != this.size()) {
                return false;
            } else {
                return ((ObjectIntEntryMap)this).entrySetView().containsAll(map.entrySet());
            }
        }
    }

    /**
     * Sums the entry hashes, so the result does not depend on iteration order. An empty map gives
     * 0.
     */
    public int hashCode() {
        int remaining = this.size();
        int hash = 0;

        for(Iterator iterator = ((ObjectIntEntryMap)this).entrySetView().objectIterator(); remaining != 0; --remaining) {
            Map.Entry entry = (Map.Entry)iterator.next();
            hash += entry.hashCode();
        }

        return hash;
    }

    public abstract Object put(Object list, Object list1);

    public void putAll(Map map) {
        Iterator iterator;
        // Both branches put each key and value in turn. This branch also casts each entry to
        // ObjectIntEntry, which assumes another ProxyMap's entrySet yields such entries.
        if (map instanceof ProxyMap) {
            iterator = map.entrySet().iterator();

            for(int remaining = map.size(); remaining != 0; --remaining) {
                ObjectIntEntry entry = (ObjectIntEntry)iterator.next();
                this.put(entry.getKey(), entry.getValue());
            }
        } else {
            iterator = map.entrySet().iterator();

            for(int remaining = map.size(); remaining != 0; --remaining) {
                Map.Entry entry = (Map.Entry)iterator.next();
                this.put(entry.getKey(), entry.getValue());
            }
        }

    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        Iterator iterator = ((ObjectIntEntryMap)this).entrySetView().objectIterator();
        int remaining = this.size();

        for(boolean first = true; remaining != 0; --remaining) {
            if (first) {
                first = false;
            } else {
                builder.append(", ");
            }

            ObjectIntEntry entry = (ObjectIntEntry)iterator.next();
            // A map that contains itself prints "(this map)" instead of recursing into its own
            // toString. For example, keys a and b mapped to 1 and 2 print as {a=>1, b=>2}.
            if (this == entry.getKey()) {
                builder.append("(this map)");
            } else {
                builder.append(String.valueOf(entry.getKey()));
            }

            builder.append("=>");
            if (this == entry.getValue()) {
                builder.append("(this map)");
            } else {
                builder.append(String.valueOf(entry.getValue()));
            }
        }

        builder.append("}");
        return builder.toString();
    }
}
