package app.core;

import analysis.types.ResolverBase;

/**
 * What a scoped collection works over: the resolver it looks class definitions up in.
 */
public class Scope {
    public final ResolverBase context;

    public Scope(ResolverBase context) {
        this.context = context;
    }
}
