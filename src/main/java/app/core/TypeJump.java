package app.core;

/** A class-file conditional jump: compares the two top stack values of type by condition and goes to target when it holds. */
public final class TypeJump {
    public final int condition;
    public final ValueType type;
    public final LabelNode target;

    public TypeJump(int condition, ValueType type, LabelNode target) {
        this.condition = condition;
        this.type = type;
        this.target = target;
    }
}
