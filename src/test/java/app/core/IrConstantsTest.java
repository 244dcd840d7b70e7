package app.core;

import static org.junit.Assert.*;

import analysis.types.MethodDefinition;
import analysis.types.ResolveContext;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Argument placeholders: equivalence, register offset when built and the unsupported writer; the
 * type-check predicate's decisions; selectors: a constant target selects its one index, any other
 * target every index, and keys compare their values by identity.
 */
public class IrConstantsTest {

    private static TypeValue type(boolean wide) {
        return new TypeValue() {
            @Override
            public boolean isWide() {
                return wide;
            }

            @Override
            public boolean isValid() {
                return true;
            }
        };
    }

    @Test
    public void placeholdersAreEquivalentAndBuildAsArguments() {
        PlaceholderNode2 first = new PlaceholderNode2(new Context2(), 0, false);
        PlaceholderNode2 second = new PlaceholderNode2(new Context2(), 3, true);
        assertTrue(first.isEquivalentTo(second));
        assertFalse(first.isEquivalentTo(new RootNode(new Context2())));
        assertTrue(second.isStatic(null));
        assertFalse(first.isStatic(null));

        List<LayoutEntry> entries = new ArrayList<>();
        Listener listener = new Listener() {
            @Override
            public void add(LookupKey instruction, LayoutEntry entry) {
                entries.add(entry);
            }

            public void add(LookupKey instruction, app.dex.DexInstruction dexInstruction) {
            }

            public void addDeferred(LookupKey instruction, app.core.DeferredConstant constant) {
            }

            public int allocate(int position, Context2 value) {
                return 0;
            }
        };
        Context2 wide = new Context2();
        wide.type = type(true);
        new PlaceholderNode2(wide, 0, false).buildDex(listener);
        first.buildDex(listener);
        // A wide argument takes two registers, a narrow one one.
        assertEquals(3, listener.offset);
        assertEquals(2, entries.size());
        assertTrue(entries.get(1) instanceof NodeEvent);
        assertSame(first, entries.get(1).instruction);
    }

    @Test
    public void placeholderHasNoWriterAndNullArgumentsThrow() {
        PlaceholderNode2 node = new PlaceholderNode2(new Context2(), 0, false);
        try {
            node.createWriter(null, new WriterOptions());
            fail("a placeholder has no value writer");
        } catch (FlowException expected) {
        }
        try {
            node.isEquivalentTo(null);
            fail("null is checked");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void predicateDecisions() {
        PlaceholderNode2 placeholder = new PlaceholderNode2(new Context2(), 0, false);
        RootNode root = new RootNode(new Context2());
        // 12: anything but a placeholder; 16 and 21: placeholders only.
        assertFalse(new TypeCheckPredicate(12).test(placeholder));
        assertTrue(new TypeCheckPredicate(12).test(root));
        assertTrue(new TypeCheckPredicate(16).test(placeholder));
        assertFalse(new TypeCheckPredicate(21).test(root));
        // 11: groups of two or more.
        assertTrue(new TypeCheckPredicate(11).test(new AbstractMap.SimpleEntry<>("k", Arrays.asList(1, 2))));
        assertFalse(new TypeCheckPredicate(11).test(new AbstractMap.SimpleEntry<>("k", Arrays.asList(1))));
        // 19: a value read by a placeholder.
        Context2 value = new Context2();
        assertFalse(new TypeCheckPredicate(19).test(value));
        value.users.add(root);
        value.users.add(placeholder);
        assertTrue(new TypeCheckPredicate(19).test(value));
        // 1: only the empty payload; a missing payload is an error.
        assertTrue(new TypeCheckPredicate(1).test((Element) () -> new EmptyPayload()));
        assertFalse(new TypeCheckPredicate(1).test((Element) () -> new Payload() { }));
        try {
            new TypeCheckPredicate(1).test((Element) () -> null);
            fail("a null payload throws");
        } catch (NullPointerException expected) {
        }
        // Unlisted kinds fall to the move test.
        assertFalse(new TypeCheckPredicate(3).test(root));
        assertTrue(new TypeCheckPredicate(3).test(new MoveNode() { }));
        // 23 accepts anything, 22 only class definitions.
        assertTrue(new TypeCheckPredicate(23).test("x"));
        try {
            new TypeCheckPredicate(22).test("x");
            fail("kind 22 requires a ClassDef");
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void selectorsByTarget() {
        Context2 source = new Context2();
        Context2 target = new Context2();
        target.constant = new NumberLiteral(7);
        CodeSelector keyed = CodeSelector.create(source, target, Owner.OBJECT);
        // Not defined by a pure instruction: every key code.
        assertTrue(keyed instanceof CompositeKey);
        assertTrue(keyed.accepts(-1));
        assertEquals(keyed, CodeSelector.create(source, target, Owner.OBJECT));
        assertNotEquals(keyed, CodeSelector.create(new Context2(), target, Owner.OBJECT));
        new Pure(target);
        CodeSelector slot = CodeSelector.create(source, target, Owner.OBJECT);
        assertTrue(slot.accepts(7));
        assertFalse(slot.accepts(8));
        assertEquals(slot, CodeSelector.create(source, target, Owner.OBJECT));
    }

    /** A stand-in for a constant instruction: pure, defining its out value. */
    private static final class Pure extends LookupKey {
        Pure(Context2 out) {
            super(out);
            out.source = this;
        }

        @Override public boolean isPure() { return true; }
        @Override public boolean isEquivalentTo(LookupKey other) { return false; }
        @Override public boolean triggersClassInit(ResolveContext c, MethodDefinition m) { return false; }
        @Override public int maxInValueRegister() { return 0; }
        @Override public int maxOutValueRegister() { return 0; }
        @Override public int opcode() { return 0; }
        @Override public void emit(Emitter emitter, Sink sink) { }
        @Override public void buildDex(Listener listener) { }
        @Override public void visit(Visitor3 visitor) { }
    }
}
