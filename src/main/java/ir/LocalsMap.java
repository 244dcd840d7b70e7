package ir;

import java.util.TreeMap;

/**
 * The debug locals live at a point: register number to local variable info.
 */
public final class LocalsMap extends TreeMap<Integer, Object> {

    public LocalsMap() {
    }

    /** A copy of the given map. */
    public LocalsMap(LocalsMap locals) {
        super(locals);
    }
}
