package app.core;

import analysis.types.ClassType;
import analysis.types.InstantiatedObject;
import analysis.types.MethodRef;
import java.util.List;

/**
 * A lambda instance: the interface method it implements (declaration), the method its body calls
 * (target), and the interfaces the lambda object implements (types).
 */
public final class Invocation extends InstantiatedObject {
    public final MethodRef declaration;
    public final MethodRef target;
    public final List<ClassType> types;

    public Invocation(MethodRef declaration, MethodRef target, List<ClassType> types) {
        this.declaration = declaration;
        this.target = target;
        this.types = types;
    }

    @Override
    public Invocation getBound() {
        return this;
    }
}
