package app.core;

/** Stores a finished nested type in its owner's Type builder: tag 3 as the abbreviated type, any other tag as the outer type. */
public final class ArgumentCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TypeParameterVisitor owner;

    public ArgumentCallback(int kind, TypeParameterVisitor owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object argument) {
        RecordBuilder nested = (RecordBuilder) argument;
        Checks.checkNotNullParameter(nested, "it");
        RecordBuilder target = this.owner.typeBuilder;
        switch (this.kind) {
            case 3:
                target.fieldK = nested.build();
                target.bitFlags |= 0x800;
                break;
            default:
                target.fieldI = nested.build();
                target.bitFlags |= 0x200;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
