package references;

import java.util.List;

import dex.DexType;

/**
 * A reference to a method: its holder class, name, parameter types and return type (null for
 * void).
 */
public final class MethodDescriptor {
    public final DexType holderClass;
    public final String methodName;
    public final List<DexType> formalTypes;
    public final DexType returnType;

    public MethodDescriptor(DexType holderClass, String methodName, List<DexType> formalTypes, DexType returnType) {
        this.holderClass = holderClass;
        this.methodName = methodName;
        this.formalTypes = formalTypes;
        this.returnType = returnType;
    }
}
