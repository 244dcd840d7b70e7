package app.core;

import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;

/**
 * An instruction with no out value that matches nothing; beside its register limit it only
 * supports building dex code.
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
    public final boolean triggersClassInit(ResolveContext resolveContext, MethodDefinition methodContext) {
        return false;
    }

    public final boolean isLeaf() {
        return true;
    }

    @Override
    public final int maxInValueRegister() {
        // The limit is the out-register limit of the instruction defining the constructor's input.
        return ((Context2) this.inputs.get(0)).source.maxOutValueRegister();
    }

    @Override
    public final int maxOutValueRegister() {
        // The out-register limit, emit and visit are not supported for this node and always throw.
        throw new IllegalOpcodeException();
    }

    public final CallSiteInfo getCallSite(ResolveContext resolveContext, FlowGraph flowGraph) {
        return CallSiteInfo.NONE;
    }

    @Override
    public final int opcode() {
        return 3;
    }

    @Override
    public final void emit(Emitter emitter, Sink sink) {
        throw new IllegalOpcodeException();
    }

    @Override
    public final void buildDex(Listener listener) {
        // A null listener raises NullPointerException before any event is built.
        if (listener == null) {
            throw null;
        }
        listener.add(this, new NodeEvent(this));
    }

    @Override
    public final void visit(Visitor3 visitor) {
        throw new IllegalOpcodeException();
    }
}
