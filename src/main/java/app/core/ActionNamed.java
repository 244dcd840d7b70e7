package app.core;

/**
 * Callbacks of the property and value parameter writers. Kind 0 stores a built type as the value
 * parameter's type (bit 4); any other kind stores a built value parameter as the property's setter
 * parameter (bit 256).
 */
public final class ActionNamed extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ActionNamed(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                RecordBuilder type = (RecordBuilder) o;
                Checks.checkNotNullParameter(type, "it");
                ValueParameterBuilder builder = ((ValueParameterWriter) this.target).builder;
                builder.type = type.build();
                builder.bitField |= 4;
                break;
            }
            default: {
                ValueParameterBuilder parameter = (ValueParameterBuilder) o;
                Checks.checkNotNullParameter(parameter, "it");
                ClientConfigBuilder builder = ((TypeWriter) this.target).builder;
                builder.payload = parameter.build();
                builder.bitField0 |= 256;
            }
        }
        return UnitValue.INSTANCE;
    }
}
