/*
 * visitMethodScope always returns null, so the only scope this class hands out passes the check in
 * compileMethod. compileMethod then calls visit with the node first and the other arguments
 * reordered, and it does not forward settings. Both entry points are final, which leaves visit as
 * the one method a subclass supplies.
 */
package app.core;

import analysis.types.ResolvedMethod;
import java.util.Set;

// Base for generators without a method scope; a non-null scope is rejected.
public abstract class AbstractVisitor implements CodeGenerator {

    @Override
    public final Marker2 visitMethodScope(final EntryPoint method) {
        return null;
    }

    @Override
    public final void compileMethod(final FlowGraph graph, final NodeListIterator2 buffer, final Emitter emitter, final CallInstruction context, final ResolvedMethod node, final Set set, final Set set1, final Marker2 scope, final Settings settings) {
        // The failure is a ClassCastException, and in that case visit is never reached.
        if (scope != null)
            throw new ClassCastException();
        visit(node, buffer, graph, emitter, context, set, set1);
    }

    public abstract void visit(final ResolvedMethod node, final NodeListIterator2 buffer, final FlowGraph graph, final Emitter emitter, final CallInstruction context, final Set set, final Set set1);
}
