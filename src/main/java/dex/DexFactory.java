package dex;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the dex items, one instance per descriptor.
 */
public final class DexFactory {
    private final ConcurrentHashMap<String, DexType> types = new ConcurrentHashMap<>();

    /** The type for a descriptor such as "La/b/C;"; equal descriptors give the same instance. */
    public DexType createType(String descriptor) {
        return types.computeIfAbsent(descriptor, DexType::new);
    }
}
