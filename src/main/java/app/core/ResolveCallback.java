package app.core;

import analysis.types.TypeKey;
import analysis.types.TypeParameter;
import java.util.function.Function;

/**
 * Resolves a parameter through a ParameterResolver.
 */
public final class ResolveCallback implements Function<TypeParameter, TypeKey> {
    public final int kind;
    public final ParameterResolver resolver;

    public ResolveCallback(int kind, ParameterResolver resolver) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public TypeKey apply(TypeParameter parameter) {
        return this.resolver.resolve(parameter);
    }
}
