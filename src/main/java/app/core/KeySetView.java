/*
 * Presents the keys of the owner's delegate multimap as a multiset: each key's count is the size
 * of its value collection, and an absent key counts 0. Every query reads the delegate directly, so
 * the view keeps no state beyond its owner.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public final class KeySetView extends IndexedMultiset {
    public final UnmodifiableMultimap owner;

    @Override
    public final boolean contains(Object object) {
        return this.owner.delegate.containsKey(object);
    }

    public KeySetView(UnmodifiableMultimap unmodifiableMultimap) {
        super();
        this.owner = unmodifiableMultimap;
    }

    @Override
    public final boolean isSet() {
        return true;
    }

    @Override
    public final CountedElement getEntry(int i) {
        // Entry i follows the delegate's entry-set order; a key mapped to three values gives
        // CountedEntry(3, key).
        Map.Entry entry = (Map.Entry) this.owner.delegate.entrySet().asList().get(i);
        Object key = entry.getKey();
        int size = ((Collection) entry.getValue()).size();
        return new CountedEntry(size, key);
    }

    @Override
    public final Capacity keySetView() {
        return this.owner.delegate.keySet();
    }

    @Override
    public final int countOf(Object object) {
        Collection collection = (Collection) this.owner.delegate.get(object);
        return collection == null ? 0 : collection.size();
    }

    @Override
    public final int size() {
        return this.owner.size;
    }
}
