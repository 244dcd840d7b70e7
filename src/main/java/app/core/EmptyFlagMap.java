package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/** The FlagMap with no entries; equal to every empty map. */
public final class EmptyFlagMap extends AbstractMap implements FlagMap {
    public static final EmptyFlagMap INSTANCE = new EmptyFlagMap();

    private EmptyFlagMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public boolean getBoolean(Object key) {
        return false;
    }

    @Override
    public Collection flagEntries() {
        return Collections.emptyList();
    }
}
