package collect;

import app.core.BaseMapView;
import app.core.Capacity;
import app.core.ImmutableGroup;
import common.MathUtil;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects key-value pairs and builds an immutable map that keeps them in insertion order. */
public final class MapBuilder {
    public final LinkedHashMap entries;

    public MapBuilder(int expectedSize) {
        this.entries = new LinkedHashMap(Math.max(16, expectedSize * 2));
    }

    /** Adds the pair; a null key or value throws NullPointerException, a repeated key IllegalArgumentException. */
    public MapBuilder put(Object key, Object value) {
        MathUtil.checkEntryNotNull(key, value);
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value
                    + " and " + key + "=" + entries.get(key));
        }
        entries.put(key, value);
        return this;
    }

    public BaseMapView build() {
        return new Frozen(new LinkedHashMap(entries));
    }

    /** The built map: reads go to a private copy of the pairs. */
    static final class Frozen extends BaseMapView {
        final Map map;

        Frozen(Map map) {
            this.map = map;
        }

        @Override
        public Capacity createEntrySet() {
            List list = new ArrayList(map.size());
            for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
                list.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), entry.getValue()));
            }
            return Capacity.copyOf(list);
        }

        @Override
        public Capacity createKeySet() {
            return Capacity.copyOf(map.keySet());
        }

        @Override
        public ImmutableGroup rejectCall() {
            final List values = Collections.unmodifiableList(new ArrayList(map.values()));
            return new ImmutableGroup() {
                @Override
                public Iterator iterator() {
                    return values.iterator();
                }

                @Override
                public int size() {
                    return values.size();
                }
            };
        }

        @Override
        public Object get(Object key) {
            return map.get(key);
        }

        @Override
        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        @Override
        public int size() {
            return map.size();
        }
    }
}
