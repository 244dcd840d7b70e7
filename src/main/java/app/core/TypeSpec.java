package app.core;

import analysis.types.TypeParameter;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a TypeBuilder builds from: parameters, plus keys, aliases and extras by name.
 */
public final class TypeSpec {
    public final TypeParameter[] parameters;
    public final Map keys = new LinkedHashMap<>();
    public final Map aliases = new LinkedHashMap<>();
    public final Map extras = new LinkedHashMap<>();

    public TypeSpec(TypeParameter[] parameters) {
        this.parameters = parameters;
    }

    /**
     * The values of map, in insertion order.
     */
    public static Collection values(Map map) {
        return map.values();
    }
}
