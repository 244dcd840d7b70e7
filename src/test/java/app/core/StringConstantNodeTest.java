package app.core;

import static org.junit.Assert.*;

import analysis.types.Node2;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import app.dex.ConstString;
import app.dex.DexInstruction;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * StringConstantNode: equivalence by the identity of its string, its abstract value, the
 * const-string it adds to dex code in the register allocated for its out value, and the ldc it
 * adds to class-file code.
 */
public class StringConstantNodeTest {
    private final TypeStore types = new TypeStore();
    private final ResolveContext context = new ResolveContext(types);

    private StringConstantNode node(Node2 text) {
        return new StringConstantNode(new Context2(1, null, null), text);
    }

    @Test
    public void equivalenceComparesTheStringByIdentity() {
        Node2 a = types.createString("a");
        StringConstantNode first = node(a);
        assertTrue(first.isEquivalentTo(node(a)));
        // Equal text of another store is another string object.
        assertFalse(first.isEquivalentTo(node(new TypeStore().createString("a"))));
        assertFalse(first.isEquivalentTo(node(types.createString("b"))));
        assertFalse(first.isEquivalentTo(new LongConstant2(new Context2(2, null, null), 0L)));
        assertSame(first, first.asStringConstant());
        assertNull(new LongConstant2(new Context2(2, null, null), 0L).asStringConstant());
    }

    @Test
    public void wellFormedConstantIsKnownAndKept() {
        Node2 text = types.createString("hello");
        StringConstantNode constant = node(text);
        assertFalse(constant.isMalformed());
        AbstractValue value = constant.computeResult(context, null);
        assertTrue(value instanceof SingleStringValue);
        assertSame(text, ((SingleStringValue) value).value);
        // One value per string, shared by the views forked from the context.
        assertSame(value, node(text).computeResult(context.fork(), null));
        context.options = new Component(null);
        assertEquals(AccessResult.VALID, constant.checkAccess(context, null));
        assertSame(types.stringType, constant.createWriter(context, null));
        assertEquals("\"hello\"", constant.toString().substring(constant.toString().length() - 7));
    }

    @Test
    public void buildsConstStringInTheAllocatedRegisterAndLdc() {
        Node2 text = types.createString("s");
        StringConstantNode constant = node(text);
        constant.position = 7;
        List<Object> added = new ArrayList<>();
        Listener listener = new Listener() {
            @Override
            public void add(LookupKey instruction, LayoutEntry entry) {
                fail();
            }

            @Override
            public void add(LookupKey instruction, DexInstruction dexInstruction) {
                added.add(instruction);
                added.add(dexInstruction);
            }

            @Override
            public void addDeferred(LookupKey instruction, DeferredConstant deferred) {
                fail();
            }

            @Override
            public int allocate(int position, Context2 value) {
                assertSame(constant.outValue, value);
                return position + 3;
            }
        };
        constant.buildDex(listener);
        assertSame(constant, added.get(0));
        ConstString insn = (ConstString) added.get(1);
        assertEquals(10, insn.register);
        assertSame(text, insn.value);

        List<BytecodeInstruction> recorded = new ArrayList<>();
        constant.visit(new Visitor3() {
            @Override
            public void record(BytecodeInstruction bytecode, LookupKey instruction) {
                assertSame(constant, instruction);
                recorded.add(bytecode);
            }

            @Override
            public void visit(SpecKey key, AbstractSpec spec) {
            }

            @Override
            public void record(ConversionKey key, Instruction instruction) {
            }
        });
        assertEquals(1, recorded.size());
        assertEquals(18, recorded.get(0).getOpcode());
        assertSame(text, ((StringValue) recorded.get(0)).value);
    }
}
