package app.core;

import analysis.types.TypeKey;
import analysis.types.TypeParameter;
import java.util.function.Function;

/**
 * Used when a parameter cannot be resolved: it gets java.lang.Object, the implicit bound of an
 * unbounded type parameter.
 */
public final class ResolveFallback implements Function<TypeParameter, TypeKey> {
    public static final TypeKey OBJECT = new TypeKey("java.lang.Object");
    public final int kind;

    public ResolveFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public TypeKey apply(TypeParameter parameter) {
        return OBJECT;
    }
}
