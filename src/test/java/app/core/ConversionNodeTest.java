package app.core;

import static org.junit.Assert.*;

import app.dex.DexInstruction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * ConversionNode: equivalence by both kinds, the single dex form it writes in the registers of its
 * result and operand for each convertible pair, FlowException for same-kind and narrow-source
 * pairs, its record under the (from, to) pair, and register safety only for a conversion to byte
 * whose operand is in the set.
 */
public class ConversionNodeTest {
    private static final PrimitiveKind[] WIDE_OR_INT = {
        PrimitiveKind.INT, PrimitiveKind.LONG, PrimitiveKind.FLOAT, PrimitiveKind.DOUBLE};

    private final Context2 result = new Context2(1, null, null);
    private final Context2 operand = new Context2(2, null, null);

    private ConversionNode node(PrimitiveKind from, PrimitiveKind to) {
        return new ConversionNode(from, to, result, operand);
    }

    /** The forms node writes, each checked to use the result's register 7 and the operand's 9. */
    private List<DexInstruction> emit(ConversionNode node) {
        List<DexInstruction> forms = new ArrayList<>();
        node.emit(new EmitContext() {
            @Override
            public int registerOf(FlowBlock block, Context2 value) {
                return value == result ? 7 : value == operand ? 9 : -1;
            }

            @Override
            public void emit(Instruction instruction, insn.Insn form) {
                assertSame(node, instruction);
                assertEquals(7, form.dest);
                assertEquals(9, form.source);
                forms.add(form);
            }
        });
        return forms;
    }

    @Test
    public void equivalenceNeedsBothKinds() {
        ConversionNode intToLong = node(PrimitiveKind.INT, PrimitiveKind.LONG);
        assertTrue(intToLong.isEquivalent(node(PrimitiveKind.INT, PrimitiveKind.LONG)));
        assertFalse(intToLong.isEquivalent(node(PrimitiveKind.INT, PrimitiveKind.FLOAT)));
        assertFalse(intToLong.isEquivalent(node(PrimitiveKind.LONG, PrimitiveKind.INT)));
        assertFalse(intToLong.isEquivalent(new PhiInstruction(result)));
        assertSame(intToLong, intToLong.asConversion());
        assertEquals(52, intToLong.getOpcode());
    }

    @Test
    public void emitsOneFormPerConvertiblePairAndRejectsTheRest() {
        for (PrimitiveKind from : PrimitiveKind.values()) {
            for (PrimitiveKind to : PrimitiveKind.values()) {
                boolean wide = Arrays.asList(WIDE_OR_INT).contains(to);
                boolean convertible = from != to
                        && (from == PrimitiveKind.INT || (wide && Arrays.asList(WIDE_OR_INT).contains(from)));
                try {
                    assertEquals(from + "->" + to, 1, emit(node(from, to)).size());
                    assertTrue(from + "->" + to + " should throw", convertible);
                } catch (FlowException e) {
                    assertFalse(from + "->" + to + " threw", convertible);
                    assertEquals("Unexpected types " + from + ", " + to, e.getMessage());
                }
            }
        }
    }

    @Test
    public void recordsItsKindPairAndIsRegisterSafeOnlyToByte() {
        ConversionNode intToByte = node(PrimitiveKind.INT, PrimitiveKind.BYTE);
        List<ConversionKey> keys = new ArrayList<>();
        intToByte.collectReferences(new Visitor3() {
            @Override
            public void record(BytecodeInstruction bytecode, LookupKey instruction) {
                fail("a conversion records under its kind pair");
            }

            @Override
            public void visit(SpecKey key, AbstractSpec spec) {
            }

            @Override
            public void record(ConversionKey key, Instruction instruction) {
                assertSame(intToByte, instruction);
                keys.add(key);
            }
        });
        assertEquals(1, keys.size());
        assertSame(PrimitiveKind.INT, keys.get(0).from);
        assertSame(PrimitiveKind.BYTE, keys.get(0).to);

        assertTrue(intToByte.isRegisterSafe(Collections.singleton(operand)));
        assertFalse(intToByte.isRegisterSafe(Collections.singleton(result)));
        assertFalse(node(PrimitiveKind.INT, PrimitiveKind.SHORT).isRegisterSafe(Collections.singleton(operand)));
    }
}
