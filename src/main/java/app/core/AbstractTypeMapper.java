/*
 * Declares an abstract mapper base, built on TopologicalSorter, whose subclasses resolve argument
 * lists and dispatch targets for a ResolveRequest.
 */
package app.core;

import app.dispatch3.DispatchTarget;
import java.util.IdentityHashMap;
import java.util.List;

public abstract class AbstractTypeMapper extends TopologicalSorter {
    /**
     * Keys are compared by identity, so two equal but distinct keys get separate entries.
     */
    public final IdentityHashMap cache;

    public AbstractTypeMapper() {
        super();
        cache = new IdentityHashMap();
    }

    public abstract NoValueContinueState resolveArgs(ResolveRequest request, List args);

    public abstract BaseAnalysis resolveTarget(ResolveRequest request, DispatchTarget target);
}
