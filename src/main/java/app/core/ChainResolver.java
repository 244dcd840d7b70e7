/*
 * Base for resolvers that hold a fixed Scope and, for each lookup key, return a collection of
 * candidates through collectCandidates.
 */
package app.core;

import analysis.types.ResolveContext;
import analysis.types.Scope;
import java.util.Collection;

public abstract class ChainResolver {
	public final Scope context;

	public ChainResolver(Scope context) {
		this.context = context;
	}

	public abstract Collection collectCandidates(LookupKey key, ResolveContext resolveContext, analysis.source.Location location, Settings settings, Tracker tracker);
}
