package app.core;

import analysis.types.ResolveContext;
import app.util.MathUtil;

/** A reference type of the type lattice: it can be rewritten through two mappings and made nullable. */
public abstract class RefTypeSpec {

    /** This type with the mappings applied. */
    public abstract RefTypeSpec transform(ResolveContext ctx, MathUtil g, MathUtil h);

    /** Whether the type already admits null; types that do say so. */
    public boolean isNullable() {
        return false;
    }

    /** This type with null admitted. */
    public RefTypeSpec asNullable() {
        return NullableType.wrap(this);
    }
}
