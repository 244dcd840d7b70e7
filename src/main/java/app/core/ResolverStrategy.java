package app.core;

import analysis.types.TypeParameter;

/** A strategy that keys the type parameters it is given; each strategy names itself. */
public abstract class ResolverStrategy {
    /** The name the strategy is known by. */
    public abstract String name();

    /** The key of parameter under this strategy. */
    public abstract Object resolveParameter(TypeParameter parameter);
}
