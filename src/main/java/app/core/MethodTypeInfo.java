/*
 * Immutable holder of a method's return type, receiver type, parameter types and exception types;
 * the two lists are stored as passed, not copied.
 */
package app.core;

import analysis.types.ClassType;
import java.util.List;

public final class MethodTypeInfo {
    public final LabelNode returnType;
    public final LabelNode receiverType;
    public final List<ClassType> parameterTypes;
    public final List<LabelNode> exceptionTypes;

    public MethodTypeInfo(LabelNode returnType, LabelNode receiverType, List parameterTypes, List exceptionTypes) {
        this.returnType = returnType;
        this.receiverType = receiverType;
        this.parameterTypes = parameterTypes;
        this.exceptionTypes = exceptionTypes;
    }
}
