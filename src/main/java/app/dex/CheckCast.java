package app.dex;

import analysis.types.ClassType;

/** check-cast: throws unless the reference in a register below 256 is null or of type. */
public final class CheckCast extends DexInstruction {
    public final int register;
    public final ClassType type;

    public CheckCast(int register, ClassType type) {
        this.register = register;
        this.type = type;
    }
}
