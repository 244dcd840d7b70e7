package app.core;

/**
 * An instruction of two operands (inputs 0 and 1); commutative ones give the same result with the
 * operands swapped.
 */
public abstract class BinaryOperator extends LookupKey {
    protected BinaryOperator(Context2 out, Context2 left, Context2 right) {
        super(out, left);
        this.inputs.add(right);
    }

    public abstract boolean isCommutative();

    @Override
    public final boolean isBinary() {
        return true;
    }

    @Override
    public final BinaryOperator binaryOperator() {
        return this;
    }
}
