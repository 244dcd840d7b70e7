package app.dex;

/**
 * const/high16: puts a 16-bit value, shifted into the high 16 bits, into a register.
 */
public final class ConstHigh16 extends DexInstruction {
    public final int register;
    public final int value;

    public ConstHigh16(int register, int value) {
        this.register = register;
        this.value = value;
    }
}
