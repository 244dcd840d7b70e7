package app.core;

import app.filter.NameTable;

/**
 * Writer of one Kotlin type parameter: visitEnd sets name, id, reified (flag bit 0, stored only
 * when set) and a non-invariant variance, then hands the builder to output.
 */
public final class TypeParameterWriter {
    public final int id;
    public final int flags;
    public final kotlin.jvm.functions.Function1 output;
    public final Variance variance;
    public final NameTable strings;
    public final String name;
    public final MessageBuilder builder = new MessageBuilder();

    public TypeParameterWriter(int id, int flags, kotlin.jvm.functions.Function1 output, Variance variance, NameTable strings, String name) {
        this.id = id;
        this.flags = flags;
        this.output = output;
        this.variance = variance;
        this.strings = strings;
        this.name = name;
    }

    public void visitEnd() {
        MessageBuilder builder = this.builder;
        builder.presenceBits |= 2;
        builder.valueTwo = this.strings.findIndex(this.name);
        builder.presenceBits |= 1;
        builder.valueOne = this.id;
        boolean reified = (this.flags & 1) != 0;
        if (reified != Record.DEFAULT_INSTANCE.enabled) {
            builder.presenceBits |= 4;
            builder.enabled = reified;
        }
        // mode holds the wire number + 1: IN is 1, OUT is 2.
        if (this.variance == Variance.IN) {
            builder.setMode(1);
        } else if (this.variance == Variance.OUT) {
            builder.setMode(2);
        }
        this.output.invoke(builder);
    }
}
