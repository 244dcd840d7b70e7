package app.core;

import analysis.types.TypeKey;

/**
 * Leaves every context unchanged, and create always returns the shared empty context.
 */
public final class EmptyTransformer extends PlatformTable {

    @Override
    public final TypeContext transform(TypeKey typeKey, TypeContext context) {
        return context;
    }

    @Override
    public final TypeContext resolveAll(Iterable iterable, TypeContext context) {
        return context;
    }

    @Override
    public final TypeContext create(TypeSpec typeSpec) {
        return EmptyTypeContext.INSTANCE;
    }
}
