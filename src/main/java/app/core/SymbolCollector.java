package app.core;

import java.util.Collection;

/** Gathers symbols; ExportConsumer adds the targets of export links to targets (a Set). */
public final class SymbolCollector {
    public final Collection targets;

    public SymbolCollector(Collection targets) {
        this.targets = targets;
    }
}
