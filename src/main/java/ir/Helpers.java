package ir;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Collection helpers for the IR.
 */
public final class Helpers {

    private Helpers() {
    }

    /** A new set that compares its elements by identity (==). */
    public static <T> Set<T> newSet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }
}
