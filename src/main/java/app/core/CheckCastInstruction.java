package app.core;

import analysis.types.ClassType;
import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

/** Class-file checkcast (opcode 192) of the stack top to type. */
public final class CheckCastInstruction extends BytecodeInstruction {
    public final ClassType type;
    public final boolean ignoreCompatRules;

    public CheckCastInstruction(ClassType type, boolean ignoreCompatRules) {
        this.type = type;
        this.ignoreCompatRules = ignoreCompatRules;
    }

    @Override
    public final int getOpcode() {
        return 192;
    }

    @Override
    public final boolean canThrow() {
        return true;
    }

    @Override
    public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext context) {
        return checks.compareTypes(type, ((CheckCastInstruction) other).type);
    }

    @Override
    public final void emit(ResolveContext context, MethodContext method, TypeStore types, MathUtil graphLens, MathUtil initLens, Codec naming, EmitOptions options, CodeVisitor visitor) {
        ClassType rewritten = graphLens.lookupType(LookupMode.DEFAULT, type);
        visitor.visitTypeInsn(192, NameUtils.escape(naming.getDescriptor(rewritten).toString()));
    }

    @Override
    public final void print(Printer printer) {
        printer.print("checkcast " + type);
    }

    @Override
    public final void evaluate(FrameState state, MethodRef method, ResolveContext context, TypeStore types) {
        // Takes any reference and leaves it typed as type.
        state.popOperands(new StackValue(types.objectType));
        state.push(type);
    }
}
