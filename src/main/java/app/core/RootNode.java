package app.core;

import analysis.types.MethodContext;
import analysis.types.ResolveContext;

/**
 * A key with no parent that matches nothing and only supports counting and listener notification.
 */
public final class RootNode extends LookupKey {
    public RootNode(Context2 context) {
        super(null, context);
    }

    @Override
    public final boolean isEquivalentTo(LookupKey other) {
        // Never equivalent to any key, itself included.
        return false;
    }

    @Override
    public final boolean checkApplicable(ResolveContext resolveContext, MethodContext methodContext) {
        return false;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }

    @Override
    public final int childCount() {
        // The count comes from the width of the source of the context passed to the constructor.
        return ((Context2) this.inputs.get(0)).source.width();
    }

    @Override
    public final int width() {
        // Width, emit and visit are not supported for this node and always throw.
        throw new IllegalOpcodeException();
    }

    @Override
    public final CallSiteInfo getCallSite(ResolveContext resolveContext, FlowGraph flowGraph) {
        return CallSiteInfo.NONE;
    }

    @Override
    public final int depth() {
        return 3;
    }

    @Override
    public final void emit(Emitter emitter, Sink sink) {
        throw new IllegalOpcodeException();
    }

    @Override
    public final void notifyListener(Listener listener) {
        // A null listener raises NullPointerException before any event is built.
        if (listener == null) {
            throw null;
        }
        listener.onVisit(this, new NodeEvent(this));
    }

    @Override
    public final void visit(Visitor3 visitor) {
        throw new IllegalOpcodeException();
    }
}
