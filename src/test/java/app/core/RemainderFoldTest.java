package app.core;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import org.junit.Test;

/**
 * FloatingPointType (the remainder): constant operands fold with Java's % per value type, a zero
 * or unknown divisor and an unknown dividend give UnknownState, only int and long may throw, and
 * sameness needs the same kind and type.
 */
public class RemainderFoldTest {
    private final FlowGraph graph = new FlowGraph();
    private final Map<Context2, ValueState> states = new HashMap<>();

    private Context2 constant(long bits) {
        LongConstant2 definition = graph.createStream(bits, null, null);
        states.put(definition.outValue, new ConstantState(definition));
        return definition.outValue;
    }

    private Context2 unknown() {
        Context2 value = new Context2(99, null, null);
        states.put(value, UnknownState.INSTANCE);
        return value;
    }

    private static FloatingPointType rem(ValueType type, Context2 left, Context2 right) {
        FloatingPointType rem = new FloatingPointType();
        rem.type = type;
        rem.inputs.add(left);
        rem.inputs.add(right);
        return rem;
    }

    private ValueState fold(FloatingPointType rem) {
        Function<Object, Object> lookup = states::get;
        return rem.resolveOperator(graph, lookup);
    }

    private LongConstant2 folded(FloatingPointType rem) {
        ValueState state = fold(rem);
        assertTrue(state instanceof ConstantState);
        return ((ConstantState) state).constant;
    }

    @Test
    public void constantOperandsFoldPerType() {
        // Integer remainders take the dividend's sign.
        assertEquals(1L, folded(rem(ValueType.INT, constant(7), constant(-3))).value);
        assertEquals(-1L, folded(rem(ValueType.INT, constant(-7), constant(3))).value);
        assertEquals(3L, folded(rem(ValueType.LONG, constant(10_000_000_003L), constant(5_000_000_000L))).value);
        // Floating point operands and results travel as raw bits.
        assertEquals(-1.5f, folded(rem(ValueType.FLOAT,
                constant(Float.floatToIntBits(-5.5f)), constant(Float.floatToIntBits(2f)))).asFloat(), 0f);
        assertEquals(1.5, folded(rem(ValueType.DOUBLE,
                constant(Double.doubleToLongBits(5.5)), constant(Double.doubleToLongBits(2.0)))).asDouble(), 0.0);
    }

    @Test
    public void zeroOrUnknownOperandsStayUnknown() {
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.INT, constant(7), constant(0))));
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.LONG, constant(7), constant(0))));
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.INT, constant(7), unknown())));
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.INT, unknown(), constant(3))));
    }

    @Test
    public void throwingAndSameness() {
        assertTrue(rem(ValueType.INT, null, null).isFloatingPointKind());
        assertTrue(rem(ValueType.LONG, null, null).isFloatingPointKind());
        assertFalse(rem(ValueType.FLOAT, null, null).isFloatingPointKind());
        assertFalse(rem(ValueType.DOUBLE, null, null).isFloatingPointKind());
        FloatingPointType intRem = rem(ValueType.INT, null, null);
        assertTrue(intRem.isSameType(rem(ValueType.INT, null, null)));
        assertFalse(intRem.isSameType(rem(ValueType.LONG, null, null)));
    }
}
