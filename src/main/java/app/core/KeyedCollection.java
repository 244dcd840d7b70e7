package app.core;

import analysis.types.Pair;
import analysis.types.MethodRef;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Supplier;

public abstract class KeyedCollection<T extends Pair> implements Iterable<T> {
    public final Map map;
    public final Supplier supplier;

    public KeyedCollection(Supplier supplier2, Map map2) {
        this.map = map2;
        this.supplier = supplier2;
    }

    /**
     * Keyed by the member's method reference (key). A member with an existing key replaces the stored
     * one and returns false.
     */
    public final boolean addIfAbsent(T member) {
        return this.map.put((MethodRef) member.method.key, member) == null;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration follows the map's own order.
        return this.map.values().iterator();
    }
}
