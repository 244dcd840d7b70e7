package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Inverse view of a LinkedNodeMap: maps each value back to its key, live over the same nodes. */
public final class MapWrapper extends AbstractMap implements Serializable {
    public final LinkedNodeMap nodes;

    public MapWrapper(LinkedNodeMap nodes) {
        this.nodes = nodes;
    }

    @Override
    public Object get(Object value) {
        TreeNode2 node = nodes.findByValue(Codec.hashOf(value), value);
        return node == null ? null : node.key;
    }

    @Override
    public boolean containsKey(Object value) {
        return nodes.containsValue(value);
    }

    @Override
    public int size() {
        return nodes.size;
    }

    @Override
    public void clear() {
        nodes.clear();
    }

    @Override
    public Set keySet() {
        return new MapView2(this, 0);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new SourceWrapper(MapWrapper.this);
            }

            @Override
            public int size() {
                return nodes.size;
            }
        };
    }
}
