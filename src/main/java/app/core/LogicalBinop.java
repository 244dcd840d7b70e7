/*
 * Represents one shift or bitwise instruction, fixed by a logical operation and a primitive
 * operand kind. computeOpcode turns the pair into a bytecode opcode, which emit writes to a
 * CodeVisitor and emitBytecode adds to an InsnList. generate pops two operand registers and adds
 * the matching IR operation, which writes a new result register. evaluate checks and updates a
 * typed frame in the same way.
 */
package app.core;

import analysis.types.ClassType;
import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

public final class LogicalBinop extends BytecodeInstruction {
    public final LogicalOp opcode;
    public final PrimitiveKind operand;

    public LogicalBinop(LogicalOp opcode, PrimitiveKind operand) {
        this.opcode = opcode;
        this.operand = operand;
    }

    @Override
    public final int getOpcode() {
        return computeOpcode();
    }

    // Ordinals 0..5 are shl, shr, ushr, and, or, xor; the wide form takes the next opcode.
    public final int computeOpcode() {
        switch (this.opcode.ordinal()) {
            case 0:
                // For example, ordinal 2 with a wide operand gives 125, one above the narrow 124.
                return this.operand.isWide() ? 121 : 120;
            case 1:
                return this.operand.isWide() ? 123 : 122;
            case 2:
                return this.operand.isWide() ? 125 : 124;
            case 3:
                return this.operand.isWide() ? 127 : 126;
            case 4:
                return this.operand.isWide() ? 129 : 128;
            case 5:
                return this.operand.isWide() ? 131 : 130;
            default:
                throw new IllegalOpcodeException(Codec.newStringBuilder("CfLogicalBinop has unknown opcode ").append(this.opcode).toString());
        }
    }

    @Override
    public final int compareTo(BytecodeInstruction insn, Checks checks, CompareContext sizeContext) {
        // Returns 0 whatever the other instruction and contexts are.
        return 0;
    }

    @Override
    public final void emit(ResolveContext resolveContext, MethodContext methodContext, TypeStore typeStore, MathUtil mathUtil, MathUtil mathUtil2, Codec codec, EmitOptions naming, CodeVisitor writer) {
        writer.visitInsn(computeOpcode());
    }

    @Override
    public final void generate(IrBuilder builder, RegisterStack stack, SourceCode position) {
        // The first pop is the top of the stack, the right operand (the shift amount for shifts),
        // and the second is the left one. The IR calls take them as destination, left, right, so
        // swapping the pops would shift the wrong value.
        int i = stack.pop().register;
        int i2 = stack.pop().register;
        PrimitiveKind kind = this.operand;
        int i3 = stack.push(ValueTypes.fromKind(kind)).register;
        int iOrdinal = this.opcode.ordinal();
        if (iOrdinal == 0) {
            builder.addShl(this.operand, i3, i2, i);
            return;
        }
        if (iOrdinal == 1) {
            builder.addShr(this.operand, i3, i2, i);
            return;
        }
        if (iOrdinal == 2) {
            builder.addUshr(this.operand, i3, i2, i);
            return;
        }
        if (iOrdinal == 3) {
            builder.addAnd(this.operand, i3, i2, i);
            return;
        }
        if (iOrdinal == 4) {
            builder.addOr(this.operand, i3, i2, i);
        } else if (iOrdinal == 5) {
            builder.addXor(this.operand, i3, i2, i);
        } else {
            throw new IllegalOpcodeException(Codec.newStringBuilder("CfLogicalBinop has unknown opcode ").append(this.opcode).toString());
        }
    }

    public final void emitBytecode(InsnList insnList) {
        // getClass() throws NullPointerException for a null list before any instruction is built.
        insnList.getClass();
        insnList.add(InsnList.insn(computeOpcode()));
    }

    @Override
    public final void evaluate(FrameState frame, MethodRef hierarchy, ResolveContext resolveContext, TypeStore typeStore) {
        ClassType classType = this.operand.toType(typeStore);
        StackValue value = new StackValue(classType);
        int iOrdinal = this.opcode.ordinal();
        // Shifts take an int shift amount; and/or/xor take two operands of the same type.
        StackValue value2 = (iOrdinal == 3 || iOrdinal == 4 || iOrdinal == 5) ? value : new StackValue(typeStore.intType);
        // For a shift this expects a value of the operand's type and an int amount. For and, or
        // and xor, both operands and the result share the operand's type.
        frame.popOperands(value, value2);
        frame.push(value);
    }
}
