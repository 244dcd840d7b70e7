package ir;

/**
 * A value that lives in a given register, set before register allocation (for example a move
 * operand pinned by the allocator).
 */
public final class FixedRegisterValue extends Value {
    public final int register;

    public FixedRegisterValue(ValueType type, int register) {
        super(type);
        this.register = register;
        this.needsRegister = true;
    }
}
