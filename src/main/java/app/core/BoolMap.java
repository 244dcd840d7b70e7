package app.core;

import java.util.Collection;

/** FlagMap whose flags are read through accept and whose entries come as an EntrySet of FlagEntry. */
public interface BoolMap extends FlagMap {
    /** The flag of key, false when key is absent. */
    boolean accept(Object key);

    /** The entries, each a FlagEntry. */
    EntrySet entries();

    @Override
    default boolean getBoolean(Object key) {
        return accept(key);
    }

    @Override
    default Collection flagEntries() {
        return entries();
    }
}
