package app.dex;

/**
 * const-wide/32: puts a 32-bit signed value, widened to 64 bits, into a register pair.
 */
public final class ConstWide32 extends DexInstruction {
    public final int register;
    public final int value;

    public ConstWide32(int register, int value) {
        this.register = register;
        this.value = value;
    }
}
