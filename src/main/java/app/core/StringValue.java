package app.core;

import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.Node2;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

/**
 * Class-file instruction loading a string constant (ldc).
 */
public final class StringValue extends BytecodeInstruction {
    public final Node2 value;

    public StringValue(Node2 value) {
        this.value = value;
    }

    @Override
    public final int getOpcode() {
        // LDC
        return 18;
    }

    @Override
    public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext context) {
        return value.value.compareTo(((StringValue) other).value.value);
    }

    @Override
    public final void emit(ResolveContext resolveContext, MethodContext methodContext, TypeStore typeStore, MathUtil graphLens, MathUtil initLens, Codec naming, EmitOptions options, CodeVisitor visitor) {
        visitor.visitConstant(value.value);
    }

    @Override
    public final void print(Printer printer) {
        printer.print("ldc \"" + value + "\"");
    }

    @Override
    public final void evaluate(FrameState state, MethodRef method, ResolveContext context, TypeStore types) {
        state.push(types.stringType);
    }
}
