/*
 * Fills in a params.CallSpec passed to accept: position none, DEFAULT mode, both start and end set
 * to the method body's span, and the stored invocation as target. Only the callback differs
 * between branches, and kind alone chooses it.
 */
package app.core;

import java.util.function.Consumer;

public final class ConfigConsumer implements Consumer {
    public final int kind;
    public final graph.MethodBody body;
    public final Workspace workspace;
    public final graph.Invocation invocation;

    public ConfigConsumer(graph.MethodBody methodBody, Workspace workspace, graph.Invocation invocation, int i) {
        this.kind = i;
        this.body = methodBody;
        this.workspace = workspace;
        this.invocation = invocation;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0 gives a ContextCallback with 0, kind 1 a ComponentDelegate with 27, and any other
        // kind a ContextCallback with 1; for example, kind 5 takes the default branch.
        switch (this.kind) {
            case 0:
                params.CallSpec callSpec = (params.CallSpec) obj;
                callSpec.position = graph.Position.none();
                callSpec.mode = InvokeMode.DEFAULT;
                // start and end receive the same span value, so each spec points at the method
                // body's span at both ends.
                callSpec.end = callSpec.start = this.body.span;
                callSpec.callback = new ContextCallback(this.workspace, 0);
                callSpec.target = this.invocation;
                break;
            case 1:
                params.CallSpec callSpec2 = (params.CallSpec) obj;
                callSpec2.position = graph.Position.none();
                callSpec2.mode = InvokeMode.DEFAULT;
                callSpec2.end = callSpec2.start = this.body.span;
                callSpec2.callback = new firebase.components.ComponentDelegate(27, this.workspace);
                callSpec2.target = this.invocation;
                break;
            default:
                params.CallSpec callSpec3 = (params.CallSpec) obj;
                callSpec3.position = graph.Position.none();
                callSpec3.mode = InvokeMode.DEFAULT;
                callSpec3.end = callSpec3.start = this.body.span;
                callSpec3.callback = new ContextCallback(this.workspace, 1);
                callSpec3.target = this.invocation;
                break;
        }
    }
}
