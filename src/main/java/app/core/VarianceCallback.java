package app.core;

/** Adds a finished type to its owner's Type builder as a type argument projected by the variance. */
public final class VarianceCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TypeParameterVisitor owner;
    public final Variance variance;

    public VarianceCallback(TypeParameterVisitor owner, Variance variance) {
        super(1);
        this.owner = owner;
        this.variance = variance;
    }

    @Override
    public Object invoke(Object argument) {
        RecordBuilder nested = (RecordBuilder) argument;
        Checks.checkNotNullParameter(nested, "it");
        MutableBuilder item = new MutableBuilder();
        // Projection codes are wire number + 1: IN 1, OUT 2, INV 3.
        switch (this.variance) {
            case IN:
                item.setLevel(1);
                break;
            case OUT:
                item.setLevel(2);
                break;
            default:
                item.setLevel(3);
                break;
        }
        item.flags = nested.build();
        item.bits |= 0x02;
        this.owner.typeBuilder.addItem(item);
        return kotlin.Unit.INSTANCE;
    }
}
