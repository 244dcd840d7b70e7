package dexgen;

import app.dex.DexInstruction;

/** fill-array-data: fills the array held in a register below 256 from a payload. */
public final class RegisterOperand extends DexInstruction {
    public final int register;

    public RegisterOperand(int register) {
        this.register = register;
    }
}
