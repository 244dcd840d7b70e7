package app.core;

import app.filter.NameTable;

/** Writer of the JVM extension of a Kotlin type into its Type builder. */
public final class PlatformTypeExtension implements TypeProvider {
    public final RecordBuilder builder;
    public final NameTable strings;

    public PlatformTypeExtension(RecordBuilder builder, NameTable strings) {
        this.builder = builder;
        this.strings = strings;
    }

    @Override
    public ExtensionType getType() {
        return ExtensionTypes.TYPE;
    }
}
