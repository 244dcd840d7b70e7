package app.core;

import analysis.types.Node1;
import java.util.Set;

// Base for generators without a method scope; a non-null scope is rejected.
public abstract class AbstractVisitor implements CodeGenerator {

    /**
     * Always null, the only scope compileMethod accepts.
     */
    @Override
    public final MethodScope visitMethodScope(final MethodInfo method) {
        return null;
    }

    @Override
    public final void compileMethod(final FlowGraph graph, final CodeBuffer buffer, final Emitter emitter, final TypeContext context, final Node1 node, final Set set, final Set set1, final MethodScope scope, final Settings settings) {
        // A non-null scope throws ClassCastException. settings is not passed on to visit.
        if (scope != null)
            throw new ClassCastException();
        visit(node, buffer, graph, emitter, context, set, set1);
    }

    public abstract void visit(final Node1 node, final CodeBuffer buffer, final FlowGraph graph, final Emitter emitter, final TypeContext context, final Set set, final Set set1);
}
