package app.core;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.junit.Test;

/**
 * FloatingPointType (the remainder): the mapper gives the in-values a state; when it is a constant
 * whose root definition is not integral (a float or double constant) the operands fold with Java's
 * %, and an integral constant (int or long, a zero divisor too), an unknown state or an unknown
 * dividend give UnknownState; only int and long may throw, and sameness needs the same kind and type.
 */
public class RemainderFoldTest {
    private final FlowGraph graph = new FlowGraph();
    private final Map<Context2, ValueState> states = new HashMap<>();

    private Context2 constant(long bits, TypeValue type) {
        LongConstant2 definition = graph.createStream(bits, type, null);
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
        // The caller's mapper: each value's state, and for the in-values the divisor's state.
        Function<Object, Object> lookup = v -> states.get(v instanceof List ? ((List<?>) v).get(1) : v);
        return rem.resolveOperator(graph, lookup);
    }

    private LongConstant2 folded(FloatingPointType rem) {
        ValueState state = fold(rem);
        assertTrue(state instanceof ConstantState);
        return ((ConstantState) state).constant;
    }

    @Test
    public void nonIntegralConstantsFoldPerType() {
        // Floating point operands and results travel as raw bits; Java's % keeps the dividend's sign.
        assertEquals(-1.5f, folded(rem(ValueType.FLOAT, constant(Float.floatToIntBits(-5.5f), FloatType.INSTANCE),
                constant(Float.floatToIntBits(2f), FloatType.INSTANCE))).asFloat(), 0f);
        assertEquals(1.5, folded(rem(ValueType.DOUBLE, constant(Double.doubleToLongBits(5.5), DoubleType.INSTANCE),
                constant(Double.doubleToLongBits(2.0), DoubleType.INSTANCE))).asDouble(), 0.0);
    }

    @Test
    public void integralOrUnknownStatesStayUnknown() {
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.INT, constant(7, IntType.INSTANCE), constant(3, IntType.INSTANCE))));
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.INT, constant(7, IntType.INSTANCE), constant(0, IntType.INSTANCE))));
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.LONG, constant(7, LongType.INSTANCE), constant(2, LongType.INSTANCE))));
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.FLOAT, constant(0, FloatType.INSTANCE), unknown())));
        assertSame(UnknownState.INSTANCE, fold(rem(ValueType.FLOAT, unknown(), constant(0, FloatType.INSTANCE))));
        // no state for the in-values fails
        assertThrows(NullPointerException.class, () -> rem(ValueType.FLOAT, unknown(), new Context2()).resolveOperator(graph, v -> null));
    }

    @Test
    public void throwingAndSameness() {
        assertTrue(rem(ValueType.INT, null, null).canThrow());
        assertTrue(rem(ValueType.LONG, null, null).canThrow());
        assertFalse(rem(ValueType.FLOAT, null, null).canThrow());
        assertFalse(rem(ValueType.DOUBLE, null, null).canThrow());
        FloatingPointType intRem = rem(ValueType.INT, null, null);
        assertTrue(intRem.isSameType(rem(ValueType.INT, null, null)));
        assertFalse(intRem.isSameType(rem(ValueType.LONG, null, null)));
    }
}
