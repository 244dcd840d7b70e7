package app.core;

import static org.junit.Assert.*;

import analysis.types.MethodDefinition;
import analysis.types.Node2;
import analysis.types.TypeStore;
import analysis.types.ResolveContext;
import codegen.EncodedOperand;
import java.util.EnumSet;
import org.junit.Test;

/**
 * NodeEquivalence (operand order for commutative and other operations, constants by value, guarded
 * nodes kept apart under KEEP_DISTINCT, kinds compared first), RootNode never equivalent, and
 * CountingOperand matching only an equal operand, PatternTable's listing of its cases (and its
 * unsupported operations).
 */
public class IrNodesTest {
    /** A two-operand node; kind tells nodes apart for isEquivalentTo. */
    static class Op extends BinaryOperator {
        final boolean commutative;
        final int kind;

        Op(int kind, boolean commutative, Context2 left, Context2 right) {
            super(null, left, right);
            this.kind = kind;
            this.commutative = commutative;
        }

        @Override public boolean isCommutative() { return commutative; }
        @Override public boolean isEquivalentTo(LookupKey other) { return other instanceof Op && ((Op) other).kind == kind; }
        @Override public boolean triggersClassInit(ResolveContext c, MethodDefinition m) { return false; }
        @Override public int maxInValueRegister() { return 255; }
        @Override public int maxOutValueRegister() { return 255; }
        @Override public int opcode() { return kind; }
        @Override public void emit(Emitter emitter, Sink sink) { }
        @Override public void buildDex(Listener listener) { }
        @Override public void visit(Visitor3 visitor) { }
    }

    static class Guarded extends GuardedInstruction {
        Guarded(Context2 in) { super(null, in); }

        @Override public boolean isEquivalentTo(LookupKey other) { return other instanceof Guarded; }
        @Override public boolean triggersClassInit(ResolveContext c, MethodDefinition m) { return false; }
        @Override public int maxInValueRegister() { return 255; }
        @Override public int maxOutValueRegister() { return 255; }
        @Override public int opcode() { return 1; }
        @Override public void emit(Emitter emitter, Sink sink) { }
        @Override public void buildDex(Listener listener) { }
        @Override public void visit(Visitor3 visitor) { }
    }

    static Context2 value(int number) {
        Context2 v = new Context2();
        v.number = number;
        return v;
    }

    static Context2 constant(int number, long bits) {
        Context2 v = value(number);
        v.constant = new NumberLiteral(bits);
        return v;
    }

    @Test
    public void operandOrderCountsOnlyForNonCommutativeOperations() {
        NodeEquivalence eq = new NodeEquivalence(new AnalysisOptions(false, EnumSet.noneOf(OptionKey.class)));
        Context2 a = value(2), b = value(3);
        Op add = new Op(7, true, a, b), addSwapped = new Op(7, true, b, a);
        assertTrue(eq.equivalent(add, addSwapped));
        assertEquals(eq.hash(add), eq.hash(addSwapped));

        Op sub = new Op(8, false, a, b), subSwapped = new Op(8, false, b, a);
        assertFalse(eq.equivalent(sub, subSwapped));
        assertNotEquals(eq.hash(sub), eq.hash(subSwapped));
        assertTrue(eq.equivalent(sub, new Op(8, false, a, b)));
        // Different kinds never match, even over the same operands.
        assertFalse(eq.equivalent(add, new Op(9, true, a, b)));
    }

    @Test
    public void constantsMatchByValueOtherOperandsByIdentity() {
        NodeEquivalence eq = new NodeEquivalence(new AnalysisOptions(false, EnumSet.noneOf(OptionKey.class)));
        Context2 x = value(4);
        Op first = new Op(8, false, constant(10, 5L), x), second = new Op(8, false, constant(11, 5L), x);
        assertTrue(eq.equivalent(first, second));
        assertEquals(eq.hash(first), eq.hash(second));
        assertFalse(eq.equivalent(first, new Op(8, false, constant(12, 6L), x)));
        // Distinct non-constant values with the same number are still different operands.
        assertFalse(eq.equivalent(new Op(8, false, value(1), x), new Op(8, false, value(1), x)));
        assertTrue(NodeEquivalence.sameOperand(constant(1, -1L), constant(2, -1L)));
    }

    @Test
    public void guardedNodesAreKeptApartOnlyWhenOptionsAreActiveWithKeepDistinct() {
        Context2 in = value(1);
        Guarded g1 = new Guarded(in), g2 = new Guarded(in);
        assertTrue(new NodeEquivalence(new AnalysisOptions(false, EnumSet.of(OptionKey.KEEP_DISTINCT))).equivalent(g1, g2));
        assertTrue(new NodeEquivalence(new AnalysisOptions(true, EnumSet.noneOf(OptionKey.class))).equivalent(g1, g2));
        assertFalse(new NodeEquivalence(new AnalysisOptions(true, EnumSet.of(OptionKey.KEEP_DISTINCT))).equivalent(g1, g2));
    }

    @Test
    public void rootNodeIsNeverEquivalentAndItsRegisterLimitComesFromTheDefinition() {
        Context2 src = value(1);
        src.source = new Op(3, false, value(2), value(3));
        RootNode root = new RootNode(src);
        assertFalse(root.isEquivalentTo(root));
        assertEquals(255, root.maxInValueRegister());
        try {
            root.maxOutValueRegister();
            fail();
        } catch (IllegalOpcodeException expected) {
        }
    }

    static class Operand extends EncodedOperand {
        final int size;

        Operand(int size) { this.size = size; }

        @Override public int size() { return size; }
        @Override public boolean equals(Object o) { return o instanceof Operand && ((Operand) o).size == size; }
        @Override public int hashCode() { return size; }
    }

    @Test
    public void countingOperandLaysOutAtItsAddressAndMatchesOnlyAnEqualOperand() {
        Operand operand = new Operand(3);
        CountingOperand entry = new CountingOperand(null, operand);
        entry.address = 40;
        assertEquals(3, entry.layout(null));
        assertEquals(40, operand.position);
        assertTrue(entry.matches(new CountingOperand(null, new Operand(3)), null));
        assertFalse(entry.matches(new CountingOperand(null, new Operand(2)), null));
        assertFalse(entry.matches(new NodeEvent(null), null));
    }

    @Test
    public void patternTableListsEachPatternWithItsTargetThenTheFallback() {
        FlowBlock block = new FlowBlock();
        FlowBlock numbered = new FlowBlock(), unnumbered = new FlowBlock(), otherwise = new FlowBlock();
        numbered.label = 4;
        otherwise.label = 9;
        block.successors.add(otherwise);
        block.successors.add(numbered);
        block.successors.add(unnumbered);
        TypeStore store = new TypeStore();
        Node2[] patterns = {store.createString("a"), store.createString("b")};
        PatternTable table = new PatternTable(value(1), patterns, new int[] {1, 2}, 0);
        table.block = block;
        String nl = System.lineSeparator();
        String text = table.toString();
        assertTrue(text, text.endsWith(nl + "          \"a\" -> 4" + nl + "          \"b\" -> <unknown>" + nl + "          F -> 9"));
        try {
            table.isEquivalentTo(table);
            fail();
        } catch (FlowException expected) {
        }
        try {
            table.buildDex(null);
            fail();
        } catch (FlowException expected) {
        }
    }
}
