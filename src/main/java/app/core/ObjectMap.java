/*
 * Lookup contract for an object-keyed map, with a defaulting getter, a Map view and an entry
 * visitor.
 */
package app.core;

import java.util.Map;
import java.util.function.BiConsumer;

public interface ObjectMap extends MapBase {
    Object get(Object key);

    Object getOrDefault(Object key, Object defaultValue);

    Map asMap();

    void forEachEntry(BiConsumer action);
}
