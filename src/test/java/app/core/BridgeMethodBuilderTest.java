package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassType;
import analysis.types.CodeItem;
import analysis.types.FieldRef;
import analysis.types.MethodRef;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import analysis.types.TypedRef;
import app.relocate.Relocator;
import app.resolve.ResolverHolder;
import java.util.List;
import org.junit.Test;

/**
 * BridgeMethodBuilder: receiver load and field read first, wide arguments taking two registers,
 * converted arguments and results going through the static conversion call, invokeinterface for an
 * unresolved holder, and the return picked by the return type.
 */
public class BridgeMethodBuilderTest {
    private final TypeStore store = new TypeStore();
    private final ResolveContext context = new ResolveContext(store);
    private final ClassType wrapper = store.createType("Lw/Wrapper;");
    private final ClassType wrapped = store.createType("Lw/Wrapped;");
    private final ClassType time = store.createType("Ljava/time/Instant;");
    private final FieldRef field = store.field(wrapper, wrapped, "value");

    /** Wraps values of the time type only, through one conversion method per call. */
    private final class TimeGenerator extends Generator {
        TimeGenerator(ResolveContext context) {
            super(context);
        }

        public boolean needsWrap(ClassType type, MethodRef method, Object site) {
            return type == time;
        }

        public MethodRef wrapCall(ClassType type, ClassType from, ClassType to, ResolverHolder resolver, Relocator relocator) {
            return store.method(wrapper, store.createProto(to, from), "convert");
        }
    }

    private List build(MethodRef method) {
        BridgeMethodBuilder builder = new BridgeMethodBuilder(new TimeGenerator(context), new TypedRef(field), new ResolverHolder(), null, null);
        CodeItem code = (CodeItem) builder.apply(method);
        assertSame(wrapper, code.holder);
        return code.instructions;
    }

    @Test
    public void loadsReceiverAndFieldThenArgumentsWithWideRegisters() {
        MethodRef method = store.method(wrapped, store.createProto(store.voidType, store.longType, store.intType), "run");
        List insns = build(method);
        assertEquals(6, insns.size());
        assertEquals(0, ((LoadInsn) insns.get(0)).slot);
        assertSame(field, ((NameAndType) insns.get(1)).field);
        assertEquals(ValueType.LONG, ((LoadInsn) insns.get(2)).type);
        assertEquals(1, ((LoadInsn) insns.get(2)).slot);
        // the long argument took registers 1 and 2
        assertEquals(3, ((LoadInsn) insns.get(3)).slot);
        InvokeInstruction call = (InvokeInstruction) insns.get(4);
        // no class lookup: the holder is taken for an interface
        assertEquals(185, call.opcode);
        assertTrue(call.isInterface);
        assertSame(wrapped, call.method.holder);
        assertTrue(insns.get(5) instanceof ReturnVoidInsn);
    }

    @Test
    public void convertsWrappedArgumentsAndResult() {
        MethodRef method = store.method(wrapped, store.createProto(time, time), "next");
        List insns = build(method);
        // load this, getfield, load arg, convert arg, invoke, convert result, return
        assertEquals(7, insns.size());
        ClassType counterpart = TypeConversions.convert(context, time);
        assertEquals("$-vivified-$.java.time.Instant", counterpart.qualifiedName);
        InvokeInstruction argConversion = (InvokeInstruction) insns.get(3);
        assertEquals(184, argConversion.opcode);
        assertSame(counterpart, argConversion.method.proto.returnType);
        InvokeInstruction forward = (InvokeInstruction) insns.get(4);
        assertSame(counterpart, forward.method.proto.parameters[0]);
        // the lens does not rewrite the return type, so the forwarded call keeps it
        assertSame(time, forward.method.proto.returnType);
        InvokeInstruction resultConversion = (InvokeInstruction) insns.get(5);
        assertSame(time, resultConversion.method.proto.returnType);
        assertEquals(ValueType.REFERENCE, ((ReturnInsn) insns.get(6)).type);

        context.env.mapType(time, store.createType("Lj$/time/Instant;"));
        forward = (InvokeInstruction) build(method).get(4);
        assertSame(counterpart, forward.method.proto.returnType);
    }
}
