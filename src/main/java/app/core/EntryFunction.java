package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/**
 * Turns a multimap's (key, values) entry into a spliterator of (key, value) entries, for flattening
 * the multimap into one entry spliterator. kind is the number the shrinker gave this function.
 */
public final class EntryFunction implements Function {
    public final int kind;

    public EntryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        return ((Collection) entry.getValue()).stream().map(value -> new AbstractMap.SimpleImmutableEntry(key, value)).spliterator();
    }
}
