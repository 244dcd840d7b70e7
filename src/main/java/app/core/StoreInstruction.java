/*
 * Models a typed store of the top stack value into a local variable slot, for INT, LONG, FLOAT,
 * DOUBLE and REFERENCE. The same instruction is emitted as bytecode, translated into IR through a
 * register stack and local scope, printed, and checked against a frame state. Each path throws
 * FlowException for any other type.
 */
package app.core;

import java.util.function.BiPredicate;
import analysis.types.MethodContext;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import environment.MathUtil;

public final class StoreInstruction extends BytecodeInstruction {
    public final int slot;
    public final ValueType type;

    public StoreInstruction(ValueType type, int slot) {
        this.slot = slot;
        this.type = type;
    }

    @Override
    public final StoreInstruction asStore() {
        return this;
    }

    @Override
    public final boolean isWide() {
        return false;
    }

    @Override
    public final int getOpcode() {
        // 54 to 58 are the JVM istore, lstore, fstore, dstore and astore opcodes, in that order.
        return switch (type) {
            case INT -> 54;
            case LONG -> 55;
            case FLOAT -> 56;
            case DOUBLE -> 57;
            case REFERENCE -> 58;
            default -> throw new FlowException("Unexpected type " + type);
        };
    }

    @Override
    public final int compareTo(BytecodeInstruction other, Checks comparator, CompareContext compareContext) {
        // Stores are ordered by slot alone; the other instruction is read through asStore.
        int otherSlot = other.asStore().slot;
        return comparator.compare(slot, otherSlot);
    }

    @Override
    public final void emit(ResolveContext cs, MethodContext sourcePositions, TypeStore instr, MathUtil labelNode, MathUtil setWhenEdge, Codec bc, EmitOptions cs2, CodeVisitor genCtx) {
        int opcode = switch (type) {
            case INT -> 54;
            case LONG -> 55;
            case FLOAT -> 56;
            case DOUBLE -> 57;
            case REFERENCE -> 58;
            default -> throw new FlowException("Unexpected type " + type);
        };
        genCtx.visitVarInsn(opcode, slot);
    }

    @Override
    public final void generate(IrBuilder cb, RegisterStack ctx, SourceCode methodContext) {
        // The popped register holds the value being stored, and its IR type becomes the type of
        // the new binding.
        RegisterStack.Slot entry = ctx.pop();

        LocalScope locals = ctx.locals;
        ir.ValueType frame = entry.type;

        LocalBinding binding = new LocalBinding(locals, slot, frame);
        LocalScope updated = binding;
        // Once the binding chain is four or more deep, it is replaced by a flat scope sized to
        // cover slots up to the highest one, with the binding's contents copied in.
        if (updated.depth >= 4) {
            // collapse a long chain of bindings into a flat scope
            FlatScope flat = new FlatScope(binding.maxSlot() + 1, updated.snapshot());
            binding.copyTo(flat);
            updated = flat;
        }
        ctx.locals = updated;
        // The local index comes from the scope now installed in ctx, flattened or not.
        int localIndex = updated.lookup(slot).index;

        cb.storeLocal(TypeKinds.toKind(type), localIndex, entry.register);
    }

    @Override
    public final void print(Printer printer) {
        printer.beginLine();
        char prefix = switch (type) {
            case INT -> 'i';
            case LONG -> 'l';
            case FLOAT -> 'f';
            case DOUBLE -> 'd';
            case REFERENCE -> 'a';
            default -> throw new FlowException("Unexpected type for prefix: " + type);
        };
        // Prints like istore 3 for an INT store into slot 3.
        printer.out.append(prefix).append("store").append(' ').append(slot);
    }

    @Override
    public final void evaluate(FrameState state, MethodRef context, ResolveContext graph, TypeStore types) {
        // The stored value is taken off the operand stack first, then checked for assignability to
        // the store's type.
        StackValue inType = state.popValue();
        StackValue outType = null;

        // LONG and DOUBLE occupy two slots, so slot and slot + 1 both receive the type; the other
        // types set one slot.
        switch (type) {
            case INT:
                FrameState.checkAssignable(inType, types.intType, new ValuePredicate(state, 1));
                outType = new StackValue(types.intType);
                state.setLocal(slot, outType);
                break;
            case LONG:
                FrameState.checkAssignable(inType, types.longType, new StateSlotPredicate(state, 0));
                state.setLocal(slot, new StackValue(types.longType));
                outType = new StackValue(types.longType);
                state.setLocal(slot + 1, outType);
                break;
            case FLOAT:
                FrameState.checkAssignable(inType, types.floatType, new DispatchPredicate(state, 0));
                outType = new StackValue(types.floatType);
                state.setLocal(slot, outType);
                break;
            case DOUBLE:
                FrameState.checkAssignable(inType, types.doubleType, new ValuePredicate(state, 0));
                state.setLocal(slot, new StackValue(types.doubleType));
                outType = new StackValue(types.doubleType);
                state.setLocal(slot + 1, outType);
                break;
            case REFERENCE:
                FrameState.checkAssignable(inType, types.objectType, new predicates.CompositePredicate(1, new BiPredicate[]{new StateSlotPredicate(state, 1), new DispatchPredicate(state, 1), new ValuePredicate(state, 2)}));
                // A reference store keeps the popped value's own type in the slot, not the general
                // object type it was checked against.
                outType = inType;
                state.setLocal(slot, inType);
                break;
            default:
                throw new FlowException("Unexpected type " + type);
        }
    }
}
