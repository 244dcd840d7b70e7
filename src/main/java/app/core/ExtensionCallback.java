package app.core;

import app.filter.NameTable;

/** Extension lookup of the function writer: the JVM extension gives a function signature writer over its builder. */
public final class ExtensionCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExtensionType type;
    public final TypeFactory writer;
    public final NameTable strings;
    public final int kind;

    public ExtensionCallback(ExtensionType type, TypeFactory writer, NameTable strings, int kind) {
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
        if (!Checks.areEqual(this.type, TypeVisitorBase.TYPE)) {
            return null;
        }
        return new TypeVisitor(this.writer.builder, extension, this.strings);
    }
}
