package app.core;

import app.filter.NameTable;

/** Writer of one Kotlin type alias: its flags and name index into strings, handed to output. */
public final class NamedHandleImpl implements FieldSink {
    public final int flags;
    public final kotlin.jvm.functions.Function1 output;
    public final NameTable strings;
    public final String name;

    public NamedHandleImpl(int flags, kotlin.jvm.functions.Function1 output, NameTable strings, String name) {
        this.flags = flags;
        this.output = output;
        this.strings = strings;
        this.name = name;
    }
}
