package app.core;

import java.util.Map;
import java.util.function.Consumer;

/** Puts each accepted value into map under key, replacing any earlier value for that key. */
public final class EntryPutter implements Consumer {
    public final Map map;
    public final Object key;

    public EntryPutter(Map map, Object key) {
        this.map = map;
        this.key = key;
    }

    @Override
    public final void accept(Object value) {
        map.put(key, value);
    }
}
