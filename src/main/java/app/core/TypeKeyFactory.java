package app.core;

import app.filter.NameTable;

/** Extension lookup of the property writer: the JVM extension gives a property signature writer over its builder. */
public final class TypeKeyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExtensionType type;
    public final TypeWriter writer;
    public final NameTable strings;
    public final int kind;

    public TypeKeyFactory(ExtensionType type, TypeWriter writer, NameTable strings, int kind) {
        super(1);
        this.type = type;
        this.writer = writer;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        SignatureSerializer extension = (SignatureSerializer) o;
        Checks.checkNotNullParameter(extension, "$this$applySingleExtension");
        if (!Checks.areEqual(this.type, PropertyVisitorBase.TYPE)) {
            return null;
        }
        return new MetadataVisitor(extension, this.strings, this.writer.builder);
    }
}
