package app.core;

import app.dex.DexInstruction;
import java.util.function.Function;

/**
 * An arithmetic instruction on two numbers of one type (inputs 0 and 1): each kind folds constant
 * operands with its operation and names the dex forms it is written in.
 */
public abstract class NumericInstruction extends Instruction {
    /** The type of both operands and of the result. */
    public ValueType type;

    /** Whether instruction is of the same kind and type. */
    public abstract boolean isSameType(Instruction instruction);

    /** Whether running it may throw (integer division by zero, say). */
    public abstract boolean canThrow();

    /** Whether the operation is for integers only; the remainder, defined on all four types, says false. */
    public abstract boolean isIntegral();

    /** The operation on two doubles. */
    public abstract double remainderDouble(double left, double right);

    /** The operation on two floats. */
    public abstract float remainderFloat(float left, float right);

    /** The operation on two ints. */
    public abstract int remainderInt(int left, int right);

    /** The operation on two longs. */
    public abstract long remainderLong(long left, long right);

    public abstract DexInstruction newFusedMultiplyOp(int lhs, int rhs, int result);

    public abstract DexInstruction newAddOp(int lhs, int rhs);

    public abstract DexInstruction newSubtractOp(int lhs, int rhs, int result);

    public abstract DexInstruction newMultiplyOp(int lhs, int rhs);

    public abstract DexInstruction newDivideOp(int lhs, int rhs, int result);

    public abstract DexInstruction newMinOp(int lhs, int rhs);

    public abstract DexInstruction newMaxOp(int lhs, int rhs, int result);

    public abstract DexInstruction newModuloOp(int lhs, int rhs);

    public abstract DexInstruction newClampOp(int lhs, int rhs, int result);

    public abstract DexInstruction newSelectOp(int lhs, int rhs, int result);

    /** The kind number of the operation. */
    public abstract int typeCode();

    /** The rank of the operation among the arithmetic kinds. */
    public abstract int numericRank();

    /** The left operand. */
    public Context2 leftValue() {
        return (Context2) this.inputs.get(0);
    }

    /** The right operand. */
    public Context2 rightValue() {
        return (Context2) this.inputs.get(1);
    }

    /**
     * The state of the result given the states states gives the operands: when both are constants
     * the operation is folded into a new constant of graph, of the left constant's type; otherwise
     * nothing is known.
     */
    public ValueState resolveOperator(FlowGraph graph, Function states) {
        ValueState left = (ValueState) states.apply(leftValue());
        ValueState right = (ValueState) states.apply(rightValue());
        if (!(left instanceof ConstantState) || !(right instanceof ConstantState)) {
            return UnknownState.INSTANCE;
        }
        LongConstant2 leftConstant = ((ConstantState) left).constant;
        LongConstant2 rightConstant = ((ConstantState) right).constant;
        long bits;
        switch (this.type) {
            case INT:
                bits = remainderInt((int) leftConstant.value, (int) rightConstant.value);
                break;
            case LONG:
                bits = remainderLong(leftConstant.value, rightConstant.value);
                break;
            case FLOAT:
                bits = Float.floatToIntBits(remainderFloat(leftConstant.asFloat(), rightConstant.asFloat()));
                break;
            case DOUBLE:
                bits = Double.doubleToLongBits(remainderDouble(leftConstant.asDouble(), rightConstant.asDouble()));
                break;
            default:
                return UnknownState.INSTANCE;
        }
        return new ConstantState(graph.createStream(bits, leftConstant.outValue.getType(), null));
    }
}
