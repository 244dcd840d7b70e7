package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/** Changeable FlagMap, keyed by identity. */
public final class MutableFlagMap extends IdentityHashMap implements FlagMap {

    /** Entry copied out of the map, reading its value as a boolean. */
    public static final class Flag extends AbstractMap.SimpleImmutableEntry implements FlagEntry {
        public Flag(Object key, Object value) {
            super(key, value);
        }

        @Override
        public boolean flagValue() {
            return (Boolean) getValue();
        }
    }

    @Override
    public boolean getBoolean(Object key) {
        return Boolean.TRUE.equals(get(key));
    }

    @Override
    public ArrayList flagEntries() {
        ArrayList entries = new ArrayList(size());
        for (Object o : entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            entries.add(new Flag(entry.getKey(), entry.getValue()));
        }
        return entries;
    }
}
