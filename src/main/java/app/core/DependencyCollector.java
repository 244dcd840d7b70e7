/*
 * Gathers TypedRefs for a context. setType stores one ref, replacing any earlier one. collectTypes
 * builds a new list each call: the stored ref first, if any, then whatever a CollectAction adds
 * while the bootstrap graph is visited.
 */
package app.core;

import analysis.types.CollectAction;
import analysis.types.ResolveContext;
import analysis.types.TypedRef;
import java.util.ArrayList;

public final class DependencyCollector implements TypeOwner {

    public final ResolveContext owner;
    public final ClassGraphHolder bootstrap;
    public final TypeGraph resolver;
    public TypedRef cached;

    public DependencyCollector(ResolveContext context, TypeGraph typeGraph, ClassGraphHolder bootstrap) {
        this.owner = context;
        this.bootstrap = bootstrap;
        this.resolver = typeGraph;
    }

    @Override
    public final void setType(TypedRef type) {
        this.cached = type;
    }

    @Override
    public final TypedRef[] collectTypes() {

        ArrayList arrayList = new ArrayList();
        TypedRef type = cached;
        if (type != null) {
            arrayList.add(type);
        }
       ClassGraph instance = bootstrap.graph;
       // The action receives this collector and the same list, so visited entries are appended
       // after the cached ref.
       CollectAction collectAction = new CollectAction(this, 16, arrayList);
       instance.visit(collectAction);
       // Passing the empty array lets toArray allocate a TypedRef array of the right size. When
       // nothing was collected, that same empty array is returned.
       return (TypedRef[]) arrayList.toArray(TypedRef.EMPTY_ARRAY);
    }
}
