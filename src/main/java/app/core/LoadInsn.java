package app.core;

/** A class-file load of local slot onto the stack; type picks the opcode (iload to aload). */
public final class LoadInsn {
    public final ValueType type;
    public final int slot;

    public LoadInsn(ValueType type, int slot) {
        this.type = type;
        this.slot = slot;
    }
}
