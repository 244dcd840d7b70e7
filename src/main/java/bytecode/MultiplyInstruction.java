package bytecode;

import app.dex.DexInstruction;

/**
 * A dex arithmetic form on two registers (the result goes to the first); kind tells which
 * operation of the form it is.
 */
public final class MultiplyInstruction extends DexInstruction {
    public final int registerA;
    public final int registerB;
    public final int kind;

    public MultiplyInstruction(int registerA, int registerB, int kind) {
        this.registerA = registerA;
        this.registerB = registerB;
        this.kind = kind;
    }
}
