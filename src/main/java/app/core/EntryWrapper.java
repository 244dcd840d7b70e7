package app.core;

import analysis.types.TypeParameter;

/** One TypeParameter as handed to an EntrySink. */
public final class EntryWrapper {
    public final TypeParameter entry;

    public EntryWrapper(TypeParameter entry) {
        this.entry = entry;
    }
}
