package app.dex;

/**
 * const-wide/16: puts a 16-bit signed value, widened to 64 bits, into a register pair.
 */
public final class ConstWide16 extends DexInstruction {
    public final int register;
    public final int value;

    public ConstWide16(int register, int value) {
        this.register = register;
        this.value = value;
    }
}
