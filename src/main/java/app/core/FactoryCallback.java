package app.core;

/** Callback of a ClassGenFactory's writers: kind 0 adds a finished property, 1 a type alias, to the class state. */
public final class FactoryCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ClassGenFactory factory;
    public final int kind;

    public FactoryCallback(ClassGenFactory factory, int kind) {
        super(1);
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        Checks.checkNotNull(o, "it");
        ClassState state = this.factory.state;
        if (this.kind == 0) {
            state.properties.add(((ClientConfigBuilder) o).build());
        } else {
            state.typeAliases.add(o);
        }
        return kotlin.Unit.INSTANCE;
    }
}
