package analysis.types;

import java.util.ArrayList;
import java.util.List;

/**
 * The methods a class declares: own holds the virtual ones (those a subclass may override),
 * direct the private, static and constructor ones.
 */
public final class MemberTable {
    public final MethodTable own = new MethodTable();
    public final MethodTable direct = new MethodTable();

    public MemberTable(Iterable<MethodEntry> methods) {
        for (MethodEntry method : methods) {
            (method.isActive() ? own : direct).put(method);
        }
    }

    /**
     * The method of ref's signature, virtual or direct; null when the class has none.
     */
    public MethodEntry lookup(MethodRef ref) {
        MethodEntry method = own.get(ref);
        return method != null ? method : direct.get(ref);
    }

    public MethodEntry find(MethodType proto, String name) {
        MethodEntry method = own.find(proto, name);
        return method != null ? method : direct.find(proto, name);
    }

    public List<MethodEntry> all() {
        List<MethodEntry> all = new ArrayList<>(own.values());
        all.addAll(direct.values());
        return all;
    }
}
