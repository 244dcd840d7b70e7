/*
 * Models the instruction that pushes null, covering each phase it takes part in: bytecode emission
 * through the visitor, IR building, printing as aconst_null, and frame typing. It has no operands,
 * so it occupies one byte and all instances compare as equal.
 */
package app.core;

import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

public final class NullValue extends BytecodeInstruction {
    @Override
    public final int getOpcode() {
        // ACONST_NULL
        return 1;
    }

    public final int size() {
        return 1;
    }

    @Override
    public final int compareTo(BytecodeInstruction other, Checks checks, CompareContext compareContext) {
        return 0;
    }

    @Override
    public final void emit(ResolveContext resolveContext, MethodContext methodContext, TypeStore typeStore, MathUtil mathUtil, MathUtil otherMathUtil, Codec codec, EmitOptions writeContext, CodeVisitor visitor) {
        // 1 is the ACONST_NULL opcode
        visitor.visitInsn(1);
    }

    @Override
    public final void generate(IrBuilder builder, RegisterStack state, SourceCode code) {
        // Pushes an object-typed slot on the register stack and defines it with the constant 0,
        // which is how null appears in the IR.
        builder.add(new LongConstant2(builder.newValue(state.push(ir.ValueType.OBJECT).register, 1, Cached.defaultType), 0L));
    }

    @Override
    public final void print(Printer printer) {
        printer.print("aconst_null");
    }

    @Override
    public final void evaluate(FrameState frameBuilder, MethodRef contextType, ResolveContext resolveContext, TypeStore typeStore) {
        frameBuilder.push(TypeStore.nullType);
    }
}
