package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * Base of the object-keyed sorted maps: the SortedMap range methods hand on to the create
 * methods, and entrySet to entryView. defaultValue is what lookups of absent keys give.
 */
public abstract class SortedMapBase extends BaseMap implements SortedMap {
    public Object defaultValue;

    public abstract SortedMapBase createSubMap(Object fromKey, Object toKey);

    public abstract SortedMapBase createHeadMap(Object toKey);

    public abstract SortedMapBase createTailMap(Object fromKey);

    public abstract NavigableSetView entryView();

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return createSubMap(fromKey, toKey);
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return createHeadMap(toKey);
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return createTailMap(fromKey);
    }

    @Override
    public Set entrySet() {
        return entryView();
    }

    @Override
    public void putAll(Map map) {
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        boolean first = true;
        for (Iterator it = entryView().iterator(); it.hasNext(); first = false) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!first) {
                builder.append(", ");
            }
            builder.append(entry.getKey()).append("=>").append(entry.getValue() == this ? "(this map)" : entry.getValue());
        }
        return builder.append("}").toString();
    }
}
