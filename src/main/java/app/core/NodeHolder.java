/*
 * Immutable wrapper that holds a single ResolveContext reference in a final field.
 */
package app.core;

import analysis.types.ResolveContext;

public final class NodeHolder {

    public final ResolveContext node;

    public NodeHolder(ResolveContext node) {
        this.node = node;
    }

}
