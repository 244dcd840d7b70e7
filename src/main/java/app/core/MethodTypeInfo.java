package app.core;

import analysis.types.ClassType;
import java.util.List;

public final class MethodTypeInfo {
    public final TypeSignature returnType;
    public final TypeSignature receiverType;
    public final List<ClassType> parameterTypes;
    public final List<TypeSignature> exceptionTypes;

    /**
     * The lists are stored as given without a copy, so later changes to them show through here.
     */
    public MethodTypeInfo(TypeSignature returnType, TypeSignature receiverType, List parameterTypes, List exceptionTypes) {
        this.returnType = returnType;
        this.receiverType = receiverType;
        this.parameterTypes = parameterTypes;
        this.exceptionTypes = exceptionTypes;
    }
}
