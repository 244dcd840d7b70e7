package app.dex;

import analysis.types.Node2;

/**
 * const-string: puts a reference to a string of the string pool into a register.
 */
public final class ConstString extends DexInstruction {
    public final int register;
    public final Node2 value;

    public ConstString(int register, Node2 value) {
        this.register = register;
        this.value = value;
    }
}
