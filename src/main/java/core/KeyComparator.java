package core;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the keys of a map by the values they map to (for kind 0, ascending; any other kind,
 * descending), so an order does not depend on the map's iteration order.
 */
public final class KeyComparator<K> implements Comparator<K> {
    public final Map<K, ?> values;
    public final int kind;

    public KeyComparator(Map<K, ?> values, int kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(K first, K second) {
        int order = ((Comparable<Object>) values.get(first)).compareTo(values.get(second));
        return kind == 0 ? order : -order;
    }
}
