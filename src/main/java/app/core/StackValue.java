package app.core;

import analysis.types.ClassType;

/**
 * A value of a class-file frame (an operand-stack entry or a local): its type.
 */
public class StackValue implements Subject {
    public final ClassType type;

    public StackValue(ClassType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
