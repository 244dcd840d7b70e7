package app.core;

import analysis.types.ClassType;
import app.crypto.KeyFactoryProvider;

public class MethodRefBuilder extends KeyFactoryProvider {

    public ClassType type;

    public Context2 context;

    public MethodInfo build() {

        // provider must be a Context2. The info is registered before it is returned.
        MethodInfo info = new MethodInfo((Context2) provider, context, type, false);
        register(info);
        return info;
    }

    @Override
    public final KeyFactoryProvider self() {
        return this;
    }
}
