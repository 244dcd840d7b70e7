package app.core;

import static org.junit.Assert.*;

import analysis.types.TypeStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Class-file instructions: the opcode and operand each writes to a CodeVisitor, the frame checks
 * (store kinds, shift and array-length operands, jump-target stack heights, no frame after athrow),
 * the register order of shifts, arrays and store flattening in intermediate code, their printed
 * text and their ordering by slot and label.
 */
public class ClassFileInstructionsTest {
    private final TypeStore types = new TypeStore();

    private static final class Recorder extends CodeVisitor {
        final List<String> calls = new ArrayList<>();
        Recorder() { super(9); }
        @Override public void visitInsn(int opcode) { calls.add("insn " + opcode); }
        @Override public void visitIntInsn(int opcode, int operand) { calls.add("int " + opcode + " " + operand); }
        @Override public void visitVarInsn(int opcode, int var) { calls.add("var " + opcode + " " + var); }
        @Override public void visitTypeInsn(int opcode, String type) { calls.add("type " + opcode + " " + type); }
        @Override public void visitJumpInsn(int opcode, BasicBlock label) { calls.add("jump " + opcode); }
    }

    private List<String> emit(BytecodeInstruction... insns) {
        Recorder recorder = new Recorder();
        for (BytecodeInstruction insn : insns) {
            insn.emit(null, null, types, new environment.MathUtil(), null, new Codec(), null, recorder);
        }
        return recorder.calls;
    }

    @Test
    public void writesOpcodesAndOperands() {
        assertEquals(List.of("insn 191", "jump 167", "var 54 3", "var 58 0", "var 55 4"),
                emit(new AthrowInstruction(), new GotoInstruction(new LabelNode()), new StoreInstruction(ValueType.INT, 3),
                        new StoreInstruction(ValueType.REFERENCE, 0), new StoreInstruction(ValueType.LONG, 4)));
        assertEquals(List.of("insn 120", "insn 125", "insn 130"),
                emit(new LogicalBinop(LogicalOp.SHL, PrimitiveKind.INT), new LogicalBinop(LogicalOp.USHR, PrimitiveKind.LONG),
                        new LogicalBinop(LogicalOp.XOR, PrimitiveKind.INT)));
        // newarray takes the element kind (T_INT 10); anewarray the component's internal name.
        assertEquals(List.of("int 188 10", "type 189 java/lang/String", "type 189 [Ljava/lang/String;"),
                emit(new NewArrayInstruction(types.createType("[I")), new NewArrayInstruction(types.createType("[Ljava/lang/String;")),
                        new NewArrayInstruction(types.createType("[[Ljava/lang/String;"))));
    }

    @Test
    public void storeChecksTheStackValueAgainstItsKind() {
        FrameState state = new FrameState(types);
        state.push(types.charType);
        new StoreInstruction(ValueType.INT, 1).evaluate(state, null, null, types);
        assertEquals(types.intType, state.getLocal(1).type);
        state.push(types.longType);
        new StoreInstruction(ValueType.LONG, 4).evaluate(state, null, null, types);
        assertEquals(types.longType, state.getLocal(5).type);
        state.push(TypeStore.nullType);
        new StoreInstruction(ValueType.REFERENCE, 2).evaluate(state, null, null, types);
        assertSame(TypeStore.nullType, state.getLocal(2).type);
        assertTrue(state.current.stack.isEmpty());

        state.push(types.floatType);
        assertThrows(FlowException.class, () -> new StoreInstruction(ValueType.INT, 1).evaluate(state, null, null, types));
        state.push(types.intType);
        assertThrows(FlowException.class, () -> new StoreInstruction(ValueType.REFERENCE, 1).evaluate(state, null, null, types));
        assertThrows(FlowException.class, () -> new StoreInstruction(ValueType.INT, 1).evaluate(state, null, null, types));
    }

    @Test
    public void shiftsTakeAnIntAmountAndJumpsAgreeOnStackHeight() {
        FrameState state = new FrameState(types);
        state.push(types.longType);
        state.push(types.intType);
        new LogicalBinop(LogicalOp.SHL, PrimitiveKind.LONG).evaluate(state, null, null, types);
        assertEquals(1, state.current.stack.size());
        assertEquals(types.longType, state.current.stack.get(0).type);
        state.push(types.longType);
        assertThrows(FlowException.class, () -> new LogicalBinop(LogicalOp.SHR, PrimitiveKind.LONG).evaluate(state, null, null, types));

        FrameState frames = new FrameState(types);
        LabelNode target = new LabelNode();
        frames.push(types.intType);
        new GotoInstruction(target).evaluate(frames, null, null, types);
        assertSame(frames.terminal, frames.current);
        assertEquals(1, frames.frameAt(target).stack.size());
        frames.current = new FrameState.Frame();
        assertThrows(FlowException.class, () -> new GotoInstruction(target).evaluate(frames, null, null, types));

        FrameState arrays = new FrameState(types);
        arrays.push(types.shortType);
        new NewArrayInstruction(types.objectArrayType).evaluate(arrays, null, null, types);
        assertSame(types.objectArrayType, arrays.popValue().type);
        arrays.push(types.longType);
        assertThrows(FlowException.class, () -> new NewArrayInstruction(types.objectArrayType).evaluate(arrays, null, null, types));

        FrameState thrown = new FrameState(types);
        new AthrowInstruction().evaluate(thrown, null, null, types);
        assertThrows(FlowException.class, thrown::popValue);
    }

    @Test
    public void buildsRegistersAndPrints() {
        List<String> added = new ArrayList<>();
        IrBuilder builder = (IrBuilder) java.lang.reflect.Proxy.newProxyInstance(IrBuilder.class.getClassLoader(),
                new Class[] {IrBuilder.class}, (proxy, method, args) -> {
                    added.add(method.getName() + java.util.Arrays.toString(args));
                    return null;
                });
        RegisterStack stack = new RegisterStack();
        stack.push(ir.ValueType.INT);
        stack.push(ir.ValueType.INT);
        new LogicalBinop(LogicalOp.SHL, PrimitiveKind.INT).generate(builder, stack, null);
        // The left operand was pushed first; the result takes the freed bottom register, so the
        // stored values come from the register above it.
        assertEquals("addShl[INT, 100000, 100000, 100001]", added.get(0));
        for (int slot = 0; slot < 5; slot++) {
            stack.push(ir.ValueType.INT);
            new StoreInstruction(ValueType.INT, slot).generate(builder, stack, null);
        }
        assertTrue(stack.locals.depth < 4);
        assertEquals(4, stack.locals.lookup(4).index);
        assertEquals(0, stack.locals.lookup(0).index);
        assertEquals("storeLocal[INT, 4, 100001]", added.get(added.size() - 1));
        new NewArrayInstruction(types.charArrayType).generate(builder, stack, null);
        assertEquals("addNewArray[100000, 100000, char[]]", added.get(added.size() - 1));

        Printer printer = new Printer();
        LabelNode label = new LabelNode();
        new StoreInstruction(ValueType.DOUBLE, 3).print(printer);
        new GotoInstruction(label).print(printer);
        new NewArrayInstruction(types.createType("[J")).print(printer);
        new NewArrayInstruction(types.createType("[Ljava/lang/String;")).print(printer);
        new AthrowInstruction().print(printer);
        assertEquals("  dstore 3\n  goto L0\n  newarray long\n  anewarray java/lang/String\n  athrow", printer.toString());

        Map<LabelNode, Integer> mine = new HashMap<>(Map.of(label, 2));
        LabelNode other = new LabelNode();
        CompareContext context = new CompareContext(mine, Map.of(other, 5));
        Checks checks = new Checks(0) { };
        assertTrue(new GotoInstruction(label).compareTo(new GotoInstruction(other), checks, context) < 0);
        assertTrue(new StoreInstruction(ValueType.INT, 7).compareTo(new StoreInstruction(ValueType.LONG, 2), checks, context) > 0);
    }
}
