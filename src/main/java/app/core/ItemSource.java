/*
 * Exposes a collection of type parameters as an item provider and broadcasts one such provider to
 * listeners.
 */
package app.core;

import analysis.types.TypeParameter;
import app.filter.EntrySink;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import providers.ItemProvider;

public final class ItemSource implements ItemProvider {
    
    public ItemSource(Collection entries) {
        this.items = entries;
    }

    public final Collection items;
    
    public static void notifyListeners(List listeners, Collection entries) {
        // Nothing is built for a null or empty listener list; otherwise every listener, cast to
        // Consumer, receives the same source.
        if (listeners != null && !listeners.isEmpty()) {
            ItemSource source = new ItemSource(entries);
            for (Object listener : listeners) {
                    ((Consumer)listener).accept(source);
            }
        }
    }
    
    @Override
    public void provide(EntrySink h1) {
        for (Iterator iterator = this.items.iterator(); iterator.hasNext(); ) {
            // Each item must be a TypeParameter or the cast throws ClassCastException; each is
            // wrapped before reaching the sink.
            final TypeParameter entry = (TypeParameter)iterator.next();
            h1.accept(new EntryWrapper(entry));
        }
    }
}
