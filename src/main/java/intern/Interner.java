package intern;

import core.InternedEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one value per interned entry.
 */
public final class Interner {
    public final Map<InternedEntry, Object> interned = new HashMap<>();

    /**
     * Starts with the entries of initial; null starts empty.
     */
    public Interner(Map<InternedEntry, Object> initial) {
        if (initial != null) {
            interned.putAll(initial);
        }
    }
}
