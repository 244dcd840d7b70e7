package app.core;

import app.filter.NameTable;

/** Writer of one Kotlin value parameter: its type visitors fill builder, visitEnd adds flags and name and hands it to output. */
public final class ValueParameterWriter {
    public final int flags;
    public final kotlin.jvm.functions.Function1 output;
    public final NameTable strings;
    public final String name;
    public final ValueParameterBuilder builder = new ValueParameterBuilder();

    public ValueParameterWriter(int flags, kotlin.jvm.functions.Function1 output, NameTable strings, String name) {
        this.flags = flags;
        this.output = output;
        this.strings = strings;
        this.name = name;
    }

    public AbstractTypeVisitor visitType(int flags) {
        return new TypeParameterVisitor(this.strings, flags, new ActionNamed(0, this));
    }

    /** Flags are stored (bit 1) only when they differ from the default; the name index always (bit 2). */
    public void visitEnd() {
        if (this.flags != ValueParameterMessage.DEFAULT_INSTANCE.flags) {
            this.builder.bitField |= 1;
            this.builder.flags = this.flags;
        }
        this.builder.bitField |= 2;
        this.builder.name = this.strings.findIndex(this.name);
        this.output.invoke(this.builder);
    }
}
