package app.core;

import analysis.types.CompareContext;
import analysis.types.ContextType;
import analysis.types.MethodContext;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import util.MathUtil;

/**
 * Loads the null reference as a one-byte instruction with no operands.
 */
public final class NullValue extends Instruction {
    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int flags(Instruction other, Checks checks, CompareContext compareContext) {
        // Reports no flags against any other instruction.
        return 0;
    }

    @Override
    public final void write(ResolveContext resolveContext, MethodContext methodContext, TypeStore typeStore, MathUtil mathUtil, MathUtil otherMathUtil, Codec codec, WriteContext writeContext, CodeVisitor visitor) {
        // 1 is the ACONST_NULL opcode
        visitor.emitOpcode(1);
    }

    @Override
    public final void emitLoadNull(IrBuilder builder, FrameState state, SourceCode code) {
        // Null enters the IR as an object-kind register holding the constant 0L.
        builder.add(new LongConstant2(builder.newValue(state.push(ValueKind.OBJECT).register, 1, Cached.DEFAULT), 0L));
    }

    @Override
    public final void writeNullOp(Printer printer) {
        printer.print("aconst_null");
    }

    @Override
    public final void addNullConstant(FrameBuilder frameBuilder, ContextType contextType, ResolveContext resolveContext, TypeStore typeStore) {
        // The frame gets the dedicated null type rather than a class type.
        frameBuilder.push(new FrameValue(TypeStore.nullType));
    }
}
