package app.core;

/** A class-file conditional jump: compares the stack top of type by condition and goes to target when it holds. */
public final class JumpInsn {
    public final int condition;
    public final ValueType type;
    public final LabelNode target;

    public JumpInsn(int condition, ValueType type, LabelNode target) {
        this.condition = condition;
        this.type = type;
        this.target = target;
    }
}
