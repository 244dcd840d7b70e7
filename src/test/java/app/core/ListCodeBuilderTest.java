package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassType;
import analysis.types.CodeItem;
import analysis.types.FieldDef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * ListCodeBuilder's code: null maps to null first, each item but the last compares its startType
 * field and jumps past its endType read to its own label and frame, and the last item reads its
 * endType field unconditionally.
 */
public class ListCodeBuilderTest {
    private final TypeStore store = new TypeStore();
    private final ClassType start = store.createType("La/Start;");
    private final ClassType end = store.createType("La/End;");

    private FieldDef item(String name) {
        return new FieldDef(store.field(start, start, name));
    }

    @Test
    public void nullCheckThenOneComparePerItemButTheLast() {
        ListCodeBuilder builder = new ListCodeBuilder(new ResolveContext(store), start,
                Arrays.asList(item("A"), item("B")), start, end);
        CodeItem code = builder.generate();
        assertSame(start, code.holder);
        List insns = code.instructions;
        assertEquals(16, insns.size());
        // load 0, null, compare, null, return, label, frame
        assertEquals(0, ((LoadInsn) insns.get(0)).slot);
        assertTrue(insns.get(1) instanceof NullValue);
        TypeJump skipNull = (TypeJump) insns.get(2);
        assertEquals(ValueType.REFERENCE, skipNull.type);
        assertTrue(insns.get(3) instanceof NullValue);
        assertEquals(ValueType.REFERENCE, ((ReturnInsn) insns.get(4)).type);
        assertSame(skipNull.target, insns.get(5));
        FrameInsn frame = (FrameInsn) insns.get(6);
        assertEquals(start, ((StackValue) frame.locals.slots.get(0)).type);
        assertTrue(frame.stack.isEmpty());
        // item A: load 0, read Start.A, compare, read End.A, return, label, frame
        assertEquals(0, ((LoadInsn) insns.get(7)).slot);
        assertSame(store.field(start, start, "A"), ((FieldOp) insns.get(8)).field);
        TypeJump skipA = (TypeJump) insns.get(9);
        assertSame(store.field(end, end, "A"), ((FieldOp) insns.get(10)).field);
        assertTrue(insns.get(11) instanceof ReturnInsn);
        assertSame(skipA.target, insns.get(12));
        assertNotSame(skipNull.target, skipA.target);
        assertSame(frame.locals, ((FrameInsn) insns.get(13)).locals);
        // item B, the last: no compare, read End.B and return
        assertSame(store.field(end, end, "B"), ((FieldOp) insns.get(14)).field);
        assertTrue(insns.get(15) instanceof ReturnInsn);
    }
}
