package app.core;

import java.util.ArrayList;

/**
 * Callbacks of the function writer. Kind 0 stores the built contract (bit 256), 1 the receiver
 * type (bit 32), 2 adds a type parameter (512 = own copy), any other kind adds a version
 * requirement index (2048 = own copy).
 */
public final class WriterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TypeFactory writer;
    public final int kind;

    public WriterCallback(TypeFactory writer, int kind) {
        super(1);
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        ProtoMessage2Builder builder = this.writer.builder;
        switch (this.kind) {
            case 0: {
                MessageBuilder7 contract = (MessageBuilder7) o;
                Checks.checkNotNullParameter(contract, "it");
                builder.config = contract.build();
                builder.presence |= 256;
                break;
            }
            case 1: {
                RecordBuilder type = (RecordBuilder) o;
                Checks.checkNotNullParameter(type, "it");
                builder.secondary = type.build();
                builder.presence |= 32;
                break;
            }
            case 2: {
                MessageBuilder parameter = (MessageBuilder) o;
                Checks.checkNotNullParameter(parameter, "it");
                if ((builder.presence & 512) != 512) {
                    builder.entries = new ArrayList(builder.entries);
                    builder.presence |= 512;
                }
                builder.entries.add(parameter.build());
                break;
            }
            default: {
                int id = ((Number) o).intValue();
                if ((builder.presence & 2048) != 2048) {
                    builder.values = new ArrayList(builder.values);
                    builder.presence |= 2048;
                }
                builder.values.add(Integer.valueOf(id));
            }
        }
        return UnitValue.INSTANCE;
    }
}
