package app.dex;

/**
 * const: puts a 32-bit value into a register.
 */
public final class Const extends DexInstruction {
    public final int register;
    public final int value;

    public Const(int register, int value) {
        this.register = register;
        this.value = value;
    }
}
