package analysis.binder;

import analysis.types.TypeContext;
import analysis.types.TypeParameter;
import app.core.TypeBuilder;

/**
 * Binds the parameters of one type spec: each bound parameter is entered in the context and in
 * the builder's graph under its key.
 */
public final class ParameterBinder {
    public final TypeBuilder builder;
    public final TypeContext context;
    public final TypeParameter[] parameters;

    public ParameterBinder(TypeBuilder builder, TypeContext context, TypeParameter[] parameters) {
        this.builder = builder;
        this.context = context;
        this.parameters = parameters;
    }

    /**
     * Binds parameter, which must be one of this binder's parameters. Binding it again replaces
     * the earlier binding with the same parameter, so it has no further effect.
     */
    public final void bind(TypeParameter parameter) {
        boolean known = false;
        for (TypeParameter p : this.parameters) {
            if (p == parameter) {
                known = true;
                break;
            }
        }
        if (!known) {
            throw new IllegalArgumentException("Not a parameter of this spec: " + parameter);
        }
        this.context.bind(parameter);
        this.builder.graph.entries.put(parameter.key, parameter);
    }
}
