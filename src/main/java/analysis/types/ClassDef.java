package analysis.types;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A class definition: its type, its access flags and the methods it declares.
 */
public class ClassDef {
    public final ClassType type;
    public final ClassModifiers accessFlags;
    public final List<MethodDef> methods = new ArrayList<>();

    public ClassDef(ClassType type, ClassModifiers accessFlags) {
        this.type = type;
        this.accessFlags = accessFlags;
    }

    public final void addMethod(MethodDef method) {
        methods.add(method);
    }

    /**
     * The declared methods called without dispatch, in declaration order.
     */
    public final List<MethodDef> directMethods() {
        return methods.stream().filter(MethodDef::isDirect).collect(Collectors.toList());
    }

    /** The direct method declared for method, or null when there is none. */
    public final MethodDef lookupDirectMethod(MethodRef method) {
        for (MethodDef definition : methods) {
            if (definition.isDirect() && definition.method == method) {
                return definition;
            }
        }
        return null;
    }

    /**
     * The declared methods called through virtual dispatch, in declaration order.
     */
    public final List<MethodDef> virtualMethods() {
        return methods.stream().filter(MethodDef::isVirtual).collect(Collectors.toList());
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
