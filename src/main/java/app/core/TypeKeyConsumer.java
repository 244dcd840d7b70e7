package app.core;

import analysis.types.TypeKey;
import java.util.function.Consumer;

/**
 * Gives each key it receives the next free slot in the builder's key index.
 */
public final class TypeKeyConsumer implements Consumer<TypeKey> {
    public final TypeBuilder builder;
    public final int kind;

    public TypeKeyConsumer(TypeBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(TypeKey key) {
        KeyIndex keyIndex = this.builder.graph.keyIndex;
        // Slots count up from the kind, so kind 0 numbers keys 0, 1, 2, ...
        keyIndex.put(this.kind + keyIndex.size(), key);
    }
}
