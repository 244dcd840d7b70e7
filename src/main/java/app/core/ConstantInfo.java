package app.core;

/**
 * The value is the one of a number constant instruction.
 */
public final class ConstantInfo implements ValueInfo {
    public final LongConstant2 constant;

    public ConstantInfo(LongConstant2 constant) {
        this.constant = constant;
    }
}
