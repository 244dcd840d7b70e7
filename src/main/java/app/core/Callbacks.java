package app.core;

import graph.EncodedMethodEntry;

/** Callbacks handed newly made program items. */
public interface Callbacks {
    /** Takes each method definition made. */
    interface DefinitionConsumer {
        void accept(EncodedMethodEntry definition);
    }
}
