package app.core;

import java.util.ArrayList;

/** Callback of an and-argument writer: adds the built expression to its parent's andArguments (bit 32 = own copy). */
public final class SinkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ExpressionBuilder parent;

    public SinkAction(int kind, ExpressionBuilder parent) {
        super(1);
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object o) {
        ExpressionMessageBuilder next = (ExpressionMessageBuilder) o;
        Checks.checkNotNullParameter(next, "it");
        ExpressionMessageBuilder builder = this.parent.labels;
        if ((builder.bitField & 32) != 32) {
            builder.andArguments = new ArrayList(builder.andArguments);
            builder.bitField |= 32;
        }
        builder.andArguments.add(next.build());
        return UnitValue.INSTANCE;
    }
}
