package app.core;

import java.util.Collection;
import java.util.Map;

/** Map from keys (compared by identity) to a boolean flag, as a merged set of types keeps it. */
public interface FlagMap extends Map {
    /** The flag of key, false when key is absent. */
    boolean getBoolean(Object key);

    /** The entries, each a FlagEntry. */
    Collection flagEntries();
}
