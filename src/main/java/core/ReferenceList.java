package core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Helpers for collections of references.
 */
public final class ReferenceList {
    private ReferenceList() {
    }

    /**
     * A set that holds references: members are compared by identity, not equals.
     */
    public static Set<Object> newSet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
