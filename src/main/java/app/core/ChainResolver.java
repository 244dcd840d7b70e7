package app.core;

import analysis.types.ResolveContext;
import analysis.types.Scope;
import java.util.Collection;

/**
 * Base for resolvers bound to one scope fixed at construction.
 */
public abstract class ChainResolver {
	public final Scope context;

	public ChainResolver(Scope context) {
		this.context = context;
	}

	public abstract Collection collectCandidates(Query query, ResolveContext resolveContext, Filter filter, Events events, Options options);
}
