/*
 * Exposes one slot of an IdentityLongMap's parallel keys and values arrays as a Map.Entry. It
 * reads and writes those arrays at the stored index and holds no copy of its own, so keys compare
 * by reference and values are boxed to Long when read and unboxed when written.
 */
package app.core;

import java.util.Map;
import util.Hashing;

public final class ArrayMapEntry implements TypedEntry, Map.Entry {
    public final IdentityLongMap arrays;
    /**
     * Mutable, so the same entry object can be moved to another slot; each accessor reads the
     * arrays at the current index.
     */
    public int index;

    public ArrayMapEntry(IdentityLongMap map, int i) {
        this.arrays = map;
        this.index = i;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        IdentityLongMap map = this.arrays;
        // Keys match only by reference, in line with the identity hash in hashCode; a value that
        // is not a Long makes the cast throw ClassCastException.
        return map.keys[this.index] == entry.getKey() && map.values[this.index] == ((Long) entry.getValue()).longValue();
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.arrays.keys[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return Long.valueOf(this.arrays.values[this.index]);
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        IdentityLongMap map = this.arrays;
        return System.identityHashCode(map.keys[this.index]) ^ Hashing.hashLong(map.values[this.index]);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        long longValue = ((Long) obj).longValue();
        long[] values = this.arrays.values;
        int i = this.index;
        long old = values[i];
        // Writes straight into the map's values array, so the change shows through the map; the
        // old value is returned boxed.
        values[i] = longValue;
        return Long.valueOf(old);
    }

    public final String toString() {
        IdentityLongMap map = this.arrays;
        return map.keys[this.index] + "=>" + map.values[this.index];
    }
}
