package app.core;

import app.filter.NameTable;

/** Stores a finished type as its owner's flexible upper bound, with the flexibility id as a string index when there is one. */
public final class ParameterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String id;
    public final TypeParameterVisitor owner;
    public final NameTable strings;

    public ParameterCallback(String id, TypeParameterVisitor owner, NameTable strings, int kind) {
        super(1);
        this.id = id;
        this.owner = owner;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object argument) {
        RecordBuilder nested = (RecordBuilder) argument;
        Checks.checkNotNullParameter(nested, "it");
        RecordBuilder target = this.owner.typeBuilder;
        if (this.id != null) {
            target.intA = this.strings.findIndex(this.id);
            target.bitFlags |= 0x4;
        }
        target.fieldC = nested.build();
        target.bitFlags |= 0x8;
        return kotlin.Unit.INSTANCE;
    }
}
