package app.core;

import analysis.types.ClassType;

public class MethodRefBuilder extends InstructionBuilder {

    public ClassType type;

    public Context2 context;

    public CheckCastNode build() {

        // provider must be a Context2. The info is registered before it is returned.
        CheckCastNode info = new CheckCastNode((Context2) provider, context, type, false);
        register(info);
        return info;
    }

    @Override
    public final InstructionBuilder self() {
        return this;
    }
}
