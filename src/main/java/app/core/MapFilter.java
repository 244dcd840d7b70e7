/*
 * Accepts a resolver only when its key already has a cached node and that node passes a
 * NodePredicate. A missing cache entry yields false without calling the predicate.
 */
package app.core;

import analysis.types.NodePredicate;
import analysis.types.ResolveContext;
import analysis.types.ResolveKey;
import model.ModelNode;

public final class MapFilter extends ResolveFilter {
    public final ResolverCache resolverCache;

    public MapFilter(ResolveContext context, ResolverCache cache) {
        super(context);
        this.resolverCache = cache;
    }

    @Override
    public final boolean matches(Resolver2 resolver) {
        ResolveKey key = resolver.resolveKey();
        NodePredicate predicate = new NodePredicate(14);
        ModelNode entry = (ModelNode) this.resolverCache.cache.get(key);
        return entry != null && predicate.test(entry);
    }
}
