package app.values;

import app.dex.DexInstruction;

/**
 * throw: throws the exception held in a register below 256.
 */
public final class IntValue extends DexInstruction {
    public final int register;

    public IntValue(int register) {
        this.register = register;
    }
}
