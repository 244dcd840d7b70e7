package app.core;

import analysis.types.ClassType;

/** A class-file checkcast of the stack top to type. */
public final class CastInsn {
    public final ClassType type;
    public final boolean ignoreCompatRules;

    public CastInsn(ClassType type, boolean ignoreCompatRules) {
        this.type = type;
        this.ignoreCompatRules = ignoreCompatRules;
    }
}
