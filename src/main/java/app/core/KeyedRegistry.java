/*
 * Collects entries into lists grouped by key and records each RegistrationKey once. The BiConsumer
 * form lets it be passed wherever a (key, supplier) callback is expected.
 */
package app.core;

import analysis.types.EntryValue;
import analysis.types.KeyedEntry;
import analysis.types.RegistrationKey;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public final class KeyedRegistry implements BiConsumer {
    public final ConcurrentHashMap groups = new ConcurrentHashMap();
    public final Set seen = Codec.newConcurrentSet();

    public final synchronized void register(RegistrationKey key, Supplier supplier) {
        // Only the first registration of a key is recorded
        if (this.seen.add(key)) {
            // The supplier runs only for a new key, so repeated registrations neither call it nor
            // add duplicates.
            KeyedEntry entry = (KeyedEntry) supplier.get();
            List list = (List) this.groups.computeIfAbsent(entry.groupKey(), new CaseFunction(4));
            // The append also locks the list itself, so other code that synchronizes on the same
            // list sees it consistent.
            synchronized (list) {
                list.add((EntryValue) entry.value);
            }
        }
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        register((RegistrationKey) obj, (Supplier) obj2);
    }
}
