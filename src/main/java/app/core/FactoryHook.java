package app.core;

/** Callback of a function writer made by a ClassGenFactory: the finished function joins the class state. */
public final class FactoryHook extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ClassGenFactory factory;

    public FactoryHook(int kind, ClassGenFactory factory) {
        super(1);
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object o) {
        ProtoMessage2Builder function = (ProtoMessage2Builder) o;
        Checks.checkNotNull(function, "it");
        this.factory.state.functions.add(function.build());
        return kotlin.Unit.INSTANCE;
    }
}
