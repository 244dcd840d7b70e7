package app.dex;

/**
 * const/16: puts a 16-bit signed value into a register.
 */
public final class Const16 extends DexInstruction {
    public final int register;
    public final int value;

    public Const16(int register, int value) {
        this.register = register;
        this.value = value;
    }
}
