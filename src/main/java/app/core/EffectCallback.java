package app.core;

import java.util.ArrayList;

/** Callback of the contract writer: adds a built effect to its items (bit 1 = own copy). */
public final class EffectCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ApiWriter writer;

    public EffectCallback(ApiWriter writer) {
        super(1);
        this.writer = writer;
    }

    @Override
    public final Object invoke(Object o) {
        MessageBuilder6 effect = (MessageBuilder6) o;
        Checks.checkNotNullParameter(effect, "it");
        MessageBuilder7 builder = this.writer.builder;
        if ((builder.bitField & 1) != 1) {
            builder.items = new ArrayList(builder.items);
            builder.bitField |= 1;
        }
        builder.items.add(effect.build());
        return UnitValue.INSTANCE;
    }
}
