package app.core;

/** Callback of the lambda writer: keeps the built function's builder in the writer's visitor field. */
public final class VisitorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AbstractNamedFactory owner;

    public VisitorCallback(int kind, AbstractNamedFactory owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        ProtoMessage2Builder builder = (ProtoMessage2Builder) o;
        Checks.checkNotNullParameter(builder, "it");
        this.owner.visitor = builder;
        return UnitValue.INSTANCE;
    }
}
