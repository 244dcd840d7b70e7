/*
 * Bundles input and output sets with a scope list and a seen set, both of which start holding only
 * the given type parameter. inputs and outputs are kept as passed in.
 */
package app.core;

import analysis.types.TypeParameter;
import java.util.Set;

public final class NodeGroup {
    public final Set seen;
    public final RefList scope;
    public final Set inputs;
    public final Set outputs;

    public NodeGroup(Set inputs, Set outputs, TypeParameter parameter) {
        RefList scope = new RefList();
        scope.add(parameter);
        this.scope = scope;
        Set seen = CollectionUtil.newSet();
        seen.add(parameter);
        this.seen = seen;
        this.inputs = inputs;
        this.outputs = outputs;
    }
}
