// Stands for Kotlin's kotlin.collections.EmptyMap (the shared empty read-only map).
package app.core;

import java.util.Map;

/**
 * Holds Kotlin's shared empty map, as emptyMap() gives it.
 */
public final class EmptyMaps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
