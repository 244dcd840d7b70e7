package app.core;

import analysis.types.TypeKey;
import analysis.types.TypeParameter;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The graph a TypeBuilder fills: bound parameters by key, the index of every key, and the keys
 * other entries point to.
 */
public final class KeyGraph {
    public final Map<TypeKey, TypeParameter> entries = new LinkedHashMap<>();
    public final KeyIndex keyIndex = new KeyIndex();
    public final Set<TypeKey> targets = new LinkedHashSet<>();

    /**
     * Adds key as a target; a target added twice is kept once.
     */
    public final void addTarget(TypeKey key) {
        this.targets.add(key);
    }
}
