package app.core;

import java.util.Map;
import java.util.Objects;

/** Live entry over one slot of a LinkedCustomHashMap: setValue writes into the map. */
public final class CustomMapEntry implements SortedEntry {
    public final LinkedCustomHashMap map;
    public final int index;

    public CustomMapEntry(LinkedCustomHashMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        return this.map.values[this.index];
    }

    @Override
    public final Object setValue(Object value) {
        Object old = this.map.values[this.index];
        this.map.values[this.index] = value;
        return old;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) obj;
        return this.map.strategy.same(this.getKey(), e.getKey()) && Objects.equals(this.getValue(), e.getValue());
    }

    @Override
    public final int hashCode() {
        return this.map.strategy.hash(this.getKey()) ^ Objects.hashCode(this.getValue());
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
