package app.core;

import java.util.ArrayList;

/** Callbacks of the function writer: kind 0 stores the return type (bit 8), any other kind adds a value parameter (1024 = own copy). */
public final class TypeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TypeFactory writer;
    public final int kind;

    public TypeCallback(TypeFactory writer, int kind) {
        super(1);
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        ProtoMessage2Builder builder = this.writer.builder;
        if (this.kind == 0) {
            RecordBuilder type = (RecordBuilder) o;
            Checks.checkNotNullParameter(type, "it");
            builder.primary = type.build();
            builder.presence |= 8;
        } else {
            ValueParameterBuilder parameter = (ValueParameterBuilder) o;
            Checks.checkNotNullParameter(parameter, "it");
            if ((builder.presence & 1024) != 1024) {
                builder.items = new ArrayList(builder.items);
                builder.presence |= 1024;
            }
            builder.items.add(parameter.build());
        }
        return UnitValue.INSTANCE;
    }
}
