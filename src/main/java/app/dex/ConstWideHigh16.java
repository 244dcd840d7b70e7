package app.dex;

/**
 * const-wide/high16: puts a 16-bit value, shifted into the high 16 of 64 bits, into a register pair.
 */
public final class ConstWideHigh16 extends DexInstruction {
    public final int register;
    public final int value;

    public ConstWideHigh16(int register, int value) {
        this.register = register;
        this.value = value;
    }
}
