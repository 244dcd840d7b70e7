package app.core;

import analysis.types.TypeContext;

/**
 * Builds a KeyGraph from a TypeSpec in a TypeContext.
 */
public final class TypeBuilder {
    public final TypeSpec spec;
    public final TypeContext context;
    public final KeyGraph graph = new KeyGraph();

    public TypeBuilder(TypeSpec spec, TypeContext context) {
        this.spec = spec;
        this.context = context;
    }
}
