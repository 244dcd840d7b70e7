package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Values a resolver keeps per class (entries, keyed by type), with a head and a tail value that
 * derived resolvers keep as they are.
 */
public final class TypeCache {
    public final Object head;
    public final Map entries;
    public final Object tail;

    public TypeCache(Object head, Map entries, Object tail) {
        this.head = head;
        this.entries = entries;
        this.tail = tail;
    }

    public static TypeCache create() {
        return new TypeCache(null, new IdentityHashMap(), null);
    }
}
