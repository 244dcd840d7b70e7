package app.core;

import analysis.types.TypeKey;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps each type key to an index. A key's index is -1 when it has no slot of its own.
 */
public final class KeyIndex {
    public final Map<TypeKey, Integer> indices = new LinkedHashMap<>();

    public final boolean containsKey(TypeKey key) {
        return this.indices.containsKey(key);
    }

    /**
     * Records key at index, replacing any index it had before.
     */
    public final void put(int index, TypeKey key) {
        this.indices.put(key, index);
    }

    /**
     * The index of key, or -1 when the key is absent.
     */
    public final int indexOf(TypeKey key) {
        Integer index = this.indices.get(key);
        return index == null ? -1 : index;
    }

    public final int size() {
        return this.indices.size();
    }
}
