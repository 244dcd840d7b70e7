package app.core;

import analysis.types.ClassType;
import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;
import app.dex.CheckCast;
import app.dex.MoveObject;

/** check-cast of the intermediate code: its out value is its input, checked to be of type. */
public final class CheckCastNode extends LookupKey {
    public final ClassType type;
    /** Whether the cast is kept as written even where compatibility rules would drop it. */
    public final boolean ignoreCompatRules;

    public CheckCastNode(Context2 dest, Context2 value, ClassType type, boolean ignoreCompatRules) {
        super(dest, value);
        this.type = type;
        this.ignoreCompatRules = ignoreCompatRules;
    }

    /** The value that is cast. */
    public Context2 object() {
        return (Context2) this.inputs.get(0);
    }

    @Override
    public final boolean isEquivalentTo(LookupKey other) {
        return other instanceof CheckCastNode && ((CheckCastNode) other).type == this.type
                && ((CheckCastNode) other).ignoreCompatRules == this.ignoreCompatRules;
    }

    @Override
    public final boolean triggersClassInit(ResolveContext resolveContext, MethodDefinition context) {
        // A cast loads the class but does not initialize it.
        return false;
    }

    @Override
    public final int maxInValueRegister() {
        return 0xff;
    }

    @Override
    public final int maxOutValueRegister() {
        return 0xff;
    }

    @Override
    public final int opcode() {
        return 10;
    }

    @Override
    public final void emit(Emitter emitter, Sink sink) {
        sink.handle(this, emitter);
    }

    @Override
    public final void buildDex(Listener listener) {
        // dex check-cast works on one register: the input is moved to the out register first when
        // the two differ.
        int value = listener.allocate(position, object());
        int dest = listener.allocate(position, outValue);
        if (value != dest) {
            listener.add(this, new MoveObject(dest, value));
        }
        listener.add(this, new CheckCast(dest, type));
    }

    @Override
    public final void visit(Visitor3 visitor) {
        visitor.record(new CheckCastInstruction(type, ignoreCompatRules), this);
    }
}
