package app.core;

/**
 * The state of a value known to be the number a constant instruction defines.
 */
public final class ConstantState extends ValueState {
    /** The constant instruction defining the value. */
    public final LongConstant2 constant;

    public ConstantState(LongConstant2 constant) {
        this.constant = constant;
    }

    /** The value the constant defines. */
    @Override
    public Context2 root() {
        return constant.outValue.root();
    }
}
