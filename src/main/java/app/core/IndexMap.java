package app.core;

import java.util.IdentityHashMap;

/**
 * Gives each object, compared by identity, the int index it was put with; the strong-component
 * search records the visit order of its nodes here.
 */
public final class IndexMap {
    private final IdentityHashMap<Object, Integer> indices = new IdentityHashMap<>();

    /** Records index for key, replacing an earlier index of the same object. */
    public void putIndex(int index, Object key) {
        indices.put(key, index);
    }

    /** True when this very object was given an index. */
    public boolean containsKey(Object key) {
        return indices.containsKey(key);
    }

    /** The index of key, or -1 when it has none. */
    public int indexOf(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }
}
