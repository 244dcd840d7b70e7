package app.core;

/** Callback of an is-instance type writer: stores the built type in its parent expression (bit 8). */
public final class CallbackAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ExpressionBuilder parent;

    public CallbackAction(int kind, ExpressionBuilder parent) {
        super(1);
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object o) {
        RecordBuilder type = (RecordBuilder) o;
        Checks.checkNotNullParameter(type, "it");
        ExpressionMessageBuilder builder = this.parent.labels;
        builder.isInstanceType = type.build();
        builder.bitField |= 8;
        return UnitValue.INSTANCE;
    }
}
