/*
 * A ChainResolver whose candidate lookup uses only the key, the tracker and the context's type
 * store. It passes those three to the CandidateProvider given at construction and ignores location
 * and settings.
 */
package app.core;

import analysis.source.Location;
import analysis.types.ResolveContext;
import analysis.types.TypeScope;
import analysis.types.TypeStore;
import java.util.Collection;

public final class DelegatingCollector extends ChainResolver {
    public final CandidateProvider provider;

    public DelegatingCollector(final TypeScope scope, final CandidateProvider provider) {
        super(scope);
        this.provider = provider;
    }

    @Override
    public final Collection collectCandidates(final LookupKey key, final ResolveContext context, final Location location, final Settings settings, final Tracker tracker) {
        TypeStore store = context.types;
        return provider.collect(key, store, tracker);
    }
}
