package app.dex;

/**
 * const/4: puts a 4-bit signed value into a register below 16.
 */
public final class Const4 extends DexInstruction {
    public final int register;
    public final int value;

    public Const4(int register, int value) {
        this.register = register;
        this.value = value;
    }
}
