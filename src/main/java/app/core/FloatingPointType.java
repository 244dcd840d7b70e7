/*
 * Numeric instruction that reports itself as non-integral and has its own factory for the dex
 * instruction of each arithmetic operation, each passing a fixed trailing code. The remainder
 * methods use Java's % operator. In resolveOperator, constant folding is handed to the superclass
 * only when the operand is a constant whose definition is not integral.
 */
package app.core;

public final class FloatingPointType extends NumericInstruction {
    @Override
    public final boolean isSameType(Instruction instruction) {
        instruction.getClass();
        // getClass above throws NullPointerException on null; a match needs another
        // FloatingPointType carrying the same ValueType.
        return instruction instanceof FloatingPointType && instruction.asThis().type == this.type;
    }

    @Override
    public final FloatingPointType asThis() {
        return this;
    }

    @Override
    public final boolean canThrow() {
        // Returns false only for DOUBLE and FLOAT, and true for any other ValueType this instance
        // holds.
        return this.type != ValueType.DOUBLE && this.type != ValueType.FLOAT;
    }

    @Override
    public final double remainderDouble(double left, double divisor) {
        // Floating % keeps the sign of the dividend and gives NaN for a zero divisor, for example
        // -7.5 % 2 is -1.5.
        return left % divisor;
    }

    @Override
    public final float remainderFloat(float left, float divisor) {
        return left % divisor;
    }

    @Override
    public final int remainderInt(int left, int divisor) {
        // Integer % throws ArithmeticException when the divisor is zero, unlike the float and
        // double versions.
        return left % divisor;
    }

    @Override
    public final long remainderLong(long left, long divisor) {
        return left % divisor;
    }

    @Override
    public final boolean isIntegral() {
        return false;
    }

    @Override
    public final app.dex.DexInstruction newFusedMultiplyOp(int lhs, int rhs, int result) {
        return new bytecode.FusedMultiplyInstruction(lhs, rhs, result, 5);
    }

    @Override
    public final app.dex.DexInstruction newAddOp(int lhs, int rhs) {
        return new bytecode.AddInstruction(lhs, rhs, 10);
    }

    @Override
    public final app.dex.DexInstruction newSubtractOp(int lhs, int rhs, int result) {
        return new bytecode.SubtractInstruction(lhs, rhs, result, 7);
    }

    @Override
    public final app.dex.DexInstruction newMultiplyOp(int lhs, int rhs) {
        return new bytecode.MultiplyInstruction(lhs, rhs, 8);
    }

    @Override
    public final app.dex.DexInstruction newDivideOp(int lhs, int rhs, int result) {
        return new bytecode.DivideInstruction(lhs, rhs, result, 6);
    }

    @Override
    public final app.dex.DexInstruction newMinOp(int lhs, int rhs) {
        return new bytecode.MinInstruction(lhs, rhs, 5);
    }

    @Override
    public final int typeCode() {
        return 55;
    }

    @Override
    public final app.dex.DexInstruction newMaxOp(int lhs, int rhs, int result) {
        return new bytecode.MaxInstruction(lhs, rhs, result, 1);
    }

    @Override
    public final app.dex.DexInstruction newModuloOp(int lhs, int rhs) {
        return new bytecode.MinInstruction(lhs, rhs, 9);
    }

    @Override
    public final app.dex.DexInstruction newClampOp(int lhs, int rhs, int result) {
        return new bytecode.ClampInstruction(lhs, rhs, result, 1);
    }

    @Override
    public final app.dex.DexInstruction newSelectOp(int lhs, int rhs, int result) {
        return new bytecode.DivideInstruction(lhs, rhs, result, 9);
    }

    @Override
    public final int numericRank() {
        return 5;
    }

    @Override
    public final ValueState resolveOperator(FlowGraph graph, java.util.function.Function element) {
        // The in-values are mapped to a state through element; getClass throws
        // NullPointerException if the mapping returns null.
        ValueState op = (ValueState)element.apply(this.inValues());
        op.getClass();
        // A non-constant operand, or a constant whose root definition is integral, yields
        // UnknownState. Only a non-integral constant reaches the superclass folding.
        if (!(op instanceof ConstantState)) {
            return UnknownState.INSTANCE;
        } else {
            return (!op.root().definition.isIntegral()) ? super.resolveOperator(graph, element) : UnknownState.INSTANCE;
        }
    }
}
