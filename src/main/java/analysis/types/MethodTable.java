package analysis.types;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Methods of one class keyed by name and parameter/return types, so a reference with any holder
 * finds the method of the same signature.
 */
public final class MethodTable {
    private final Map<String, MethodEntry> methods = new LinkedHashMap<>();

    private static String signature(String name, MethodType proto) {
        return name + proto.descriptor();
    }

    public void put(MethodEntry method) {
        methods.put(signature(method.key.name, method.key.proto), method);
    }

    public MethodEntry get(MethodRef ref) {
        return find(ref.proto, ref.name);
    }

    public MethodEntry find(MethodType proto, String name) {
        return methods.get(signature(name, proto));
    }

    public Collection<MethodEntry> values() {
        return methods.values();
    }
}
