package app.core;

import static org.junit.Assert.*;

import analysis.types.ClassType;
import analysis.types.CodeItem;
import analysis.types.MethodRef;
import analysis.types.MethodType;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import app.dispatch2.ContainsFilter;
import apksig.ModuleEntry;
import collect.TagSet;
import com.google.common.collect.ImmutableSet;
import java.util.LinkedHashMap;
import java.util.List;
import org.junit.Test;

/**
 * MapEntryConverter's dispatch code (holder test first, mapped types in insertion order, each jump to
 * the next test, fallback uncast, return by kind) and ContainsFilter's negated, default and set-wide cases.
 */
public class DispatchCodeTest {
    private final TypeStore store = new TypeStore();
    private final ClassType holder = store.createType("La/Holder;");
    private final ClassType recv = store.objectType;
    private final ClassType first = store.createType("La/First;");
    private final ClassType second = store.createType("La/Second;");

    private MethodRef method(ClassType owner, ClassType ret, ClassType... params) {
        return new MethodRef(owner, new MethodType(ret, params), "m");
    }

    @Test
    public void dispatchTestsHolderThenMappedTypesInOrderThenFallback() {
        MethodRef def = method(holder, store.longType, store.intType);
        MethodRef fallback = method(holder, store.longType, recv, store.intType);
        MethodRef onSecond = method(second, store.longType, second, store.intType);
        MethodRef onFirst = method(first, store.longType, first, store.intType);
        LinkedHashMap mapping = new LinkedHashMap();
        mapping.put(second, onSecond);
        mapping.put(first, onFirst);
        CodeItem code = new MapEntryConverter(holder, fallback, def, mapping, new ResolveContext(store)).buildInvoke();
        assertSame(holder, code.holder);
        List insns = code.instructions;
        // holder test: load, instanceof, jump, load, cast, arg load, invokeinterface, return
        assertSame(holder, ((TypeTestInsn) insns.get(1)).type);
        LabelNode next = ((JumpInsn) insns.get(2)).target;
        assertSame(holder, ((CheckCastInstruction) insns.get(4)).type);
        LoadInsn arg = (LoadInsn) insns.get(5);
        assertEquals(1, arg.slot);
        assertEquals(ValueType.INT, arg.type);
        InvokeInstruction call = (InvokeInstruction) insns.get(6);
        assertEquals(185, call.opcode);
        assertTrue(call.isInterface);
        assertEquals(ValueType.LONG, ((ReturnInsn) insns.get(7)).type);
        // second is tested before first: insertion order of the mapping
        ClassType[] expected = {second, first};
        MethodRef[] targets = {onSecond, onFirst};
        int at = 8;
        for (int i = 0; i < 2; i++) {
            assertSame(next, insns.get(at));
            assertTrue(insns.get(at + 1) instanceof FrameInsn);
            assertTrue(((FrameInsn) insns.get(at + 1)).stack.isEmpty());
            assertEquals(2, ((FrameInsn) insns.get(at + 1)).locals.slots.size());
            assertSame(expected[i], ((TypeTestInsn) insns.get(at + 3)).type);
            next = ((JumpInsn) insns.get(at + 4)).target;
            assertSame(expected[i], ((CheckCastInstruction) insns.get(at + 6)).type);
            InvokeInstruction mapped = (InvokeInstruction) insns.get(at + 8);
            assertEquals(184, mapped.opcode);
            assertSame(targets[i], mapped.method);
            at += 10;
        }
        // fallback: the last jump target, no test or cast, static call of code
        assertSame(next, insns.get(at));
        assertEquals(0, ((LoadInsn) insns.get(at + 2)).slot);
        assertEquals(ValueType.REFERENCE, ((LoadInsn) insns.get(at + 2)).type);
        assertSame(fallback, ((InvokeInstruction) insns.get(at + 4)).method);
        assertTrue(insns.get(at + 5) instanceof ReturnInsn);
        assertEquals(at + 6, insns.size());
    }

    @Test
    public void voidMethodEndsEachBranchWithPlainReturn() {
        MethodRef def = method(holder, store.voidType);
        MethodRef fallback = method(holder, store.voidType, recv);
        CodeItem code = new MapEntryConverter(holder, fallback, def, new LinkedHashMap(), new ResolveContext(store)).buildInvoke();
        List insns = code.instructions;
        assertTrue(insns.get(6) instanceof ReturnVoidInsn);
        assertTrue(insns.get(insns.size() - 1) instanceof ReturnVoidInsn);
        assertEquals(12, insns.size());
    }

    @Test
    public void containsFilterNegatesSomeCasesAndTestsWholeSets() {
        TagSet a = new TagSet(ImmutableSet.of("a"));
        TagSet b = new TagSet(ImmutableSet.of("b"));
        TagSet allowed = new TagSet(ImmutableSet.of(a, b));
        assertTrue(new ContainsFilter(7, allowed).test(a));
        assertFalse(new ContainsFilter(7, allowed).test(new TagSet(ImmutableSet.of("c"))));
        ModuleEntry entry = new ModuleEntry() {
            @Override
            public apksig.FilePath getPath() {
                return null;
            }

            @Override
            public java.util.Optional getContent() {
                return java.util.Optional.empty();
            }
        };
        assertTrue(new ContainsFilter(1, new TagSet(ImmutableSet.of())).test(entry));
        assertFalse(new ContainsFilter(1, new TagSet(ImmutableSet.of(entry))).test(entry));
        // case 6: true only when no element of the tested set is allowed; an empty set passes
        assertTrue(new ContainsFilter(6, allowed).test(new TagSet(ImmutableSet.of())));
        assertTrue(new ContainsFilter(6, allowed).test(new TagSet(ImmutableSet.of(new TagSet(ImmutableSet.of("x"))))));
        assertFalse(new ContainsFilter(6, allowed).test(new TagSet(ImmutableSet.of(new TagSet(ImmutableSet.of("x")), b))));
    }
}
