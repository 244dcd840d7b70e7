/*
 * Immutable holder that ties an Edge, a MathUtil context and a MethodRef key together.
 */
package app.core;

import analysis.types.Edge;
import analysis.types.MethodRef;
import common.MathUtil;

public final class Binding {
    public final Edge type;
    public final MathUtil context;
    public final MethodRef key;

    public Binding(Edge edge, MathUtil context, MethodRef key) {
        this.type = edge;
        this.context = context;
        this.key = key;
    }
}
