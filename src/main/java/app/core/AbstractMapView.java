package app.core;

import java.util.AbstractSet;
import java.util.Map;

/** Key set view over a map: size, membership and clearing go to the map. */
public abstract class AbstractMapView extends AbstractSet {
    public final Map map;

    public AbstractMapView(Map map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    @Override
    public void clear() {
        map.clear();
    }
}
