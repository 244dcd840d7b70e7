package app.core;

import analysis.types.ClassType;

/** A class-file instanceof: whether the stack top is of type, with its kind as the generator passes it. */
public final class TypeTestInsn {
    public final ClassType type;
    public final int kind;

    public TypeTestInsn(ClassType type, int kind) {
        this.type = type;
        this.kind = kind;
    }
}
