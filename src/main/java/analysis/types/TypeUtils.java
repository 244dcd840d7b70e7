package analysis.types;

import app.core.KeyGraph;

/**
 * Helpers for type parameters.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * Gives each parameter its slot from the graph's key index (-1 when its key has none).
     */
    public static void applyAll(KeyGraph graph, TypeParameter[] parameters) {
        for (TypeParameter parameter : parameters) {
            parameter.index = graph.keyIndex.indexOf(parameter.key);
        }
    }
}
