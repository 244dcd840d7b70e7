/*
 * A binding node whose visitAll hands only itself to the edge consumer and never calls the binding
 * or recursive consumers.
 */
package analysis.types;

import java.util.function.Consumer;

public final class ConsumerVisitNode extends Resolution.Binding {
    public ConsumerVisitNode(TypeDecl symbol, TypeDecl context, FieldDef parent) {
        super(symbol, context, parent);
    }

    @Override
    public final void visitAll(Consumer binding, Consumer edge, Consumer recursive) {
        edge.accept(this);
    }
}
