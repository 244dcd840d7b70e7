package app.core;

/** The type of a value of a numeric kind, as UnaryInstruction.toValueType gives it. */
public final class TypeInfo {
    public final PrimitiveKind kind;

    TypeInfo(PrimitiveKind kind) {
        this.kind = kind;
    }
}
