package app.core;

import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import types.Name;

/**
 * Class-file instruction loading the string computed for a name (an ldc whose text is the name).
 */
public final class NamedRef extends BytecodeInstruction {
    public final Name name;
    public final Checks style;

    public NamedRef(Name name, Checks style) {
        this.name = name;
        this.style = style;
    }

    @Override
    public final int getOpcode() {
        // LDC
        return 18;
    }

    @Override
    public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext context) {
        return name.text().compareTo(((NamedRef) other).name.text());
    }

    @Override
    public final void emit(ResolveContext context, MethodContext method, TypeStore types, environment.MathUtil graphLens, environment.MathUtil initLens, Codec naming, EmitOptions options, CodeVisitor visitor) {
        visitor.visitConstant(name.text());
    }

    @Override
    public final void print(Printer printer) {
        printer.print("ldc \"" + name + "\"");
    }

    @Override
    public final void evaluate(FrameState state, MethodRef method, ResolveContext context, TypeStore types) {
        state.push(types.stringType);
    }
}
