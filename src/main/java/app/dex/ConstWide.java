package app.dex;

/**
 * const-wide: puts a 64-bit value into a register pair.
 */
public final class ConstWide extends DexInstruction {
    public final long value;
    public final int register;

    public ConstWide(long value, int register) {
        this.value = value;
        this.register = register;
    }
}
