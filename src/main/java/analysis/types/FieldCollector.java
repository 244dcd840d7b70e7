package analysis.types;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the maximally specific interface methods offered by a method search: a method of an
 * interface shadows the methods of all its superinterfaces, whichever comes first.
 */
public final class FieldCollector {
    public final ResolverLookup classes;
    public final TypeStore store;
    /**
     * Holder to method; a null method marks a shadowed interface.
     */
    private final Map<TypeDecl, MethodEntry> candidates = new LinkedHashMap<>();

    public FieldCollector(ResolverLookup classes, TypeStore store) {
        this.classes = classes;
        this.store = store;
    }

    public void add(TypeDecl holder, MethodEntry method) {
        if (candidates.containsKey(holder)) {
            return;
        }
        candidates.put(holder, method);
        shadow(holder.interfaces.types);
    }

    private void shadow(ClassType[] interfaces) {
        for (ClassType type : interfaces) {
            TypeDecl decl = classes.decl(type);
            if (decl != null) {
                shadow(decl.interfaces.types);
                candidates.put(decl, null);
            }
        }
    }

    /**
     * One method with code wins; several give a ConflictResolver; with none, the first abstract
     * method wins; no method at all gives MissingResolver. initial is where the search started
     * (null: the winning holder).
     */
    public Resolver result(TypeDecl initial) {
        List<Entry> withCode = new ArrayList<>();
        Entry firstAbstract = null;
        for (Map.Entry<TypeDecl, MethodEntry> candidate : candidates.entrySet()) {
            MethodEntry method = candidate.getValue();
            if (method == null) {
                continue;
            }
            if (!method.flags.accessFlags.isAbstract()) {
                withCode.add(Entry.of(candidate.getKey(), method));
            } else if (firstAbstract == null) {
                firstAbstract = Entry.of(candidate.getKey(), method);
            }
        }
        if (withCode.size() > 1) {
            List<MethodEntry> methods = new ArrayList<>();
            for (Entry entry : withCode) {
                methods.add(entry.member);
            }
            return new ConflictResolver(methods);
        }
        Entry winner = withCode.size() == 1 ? withCode.get(0) : firstAbstract;
        if (winner == null) {
            return MissingResolver.INSTANCE;
        }
        return new Resolver.BoundResolver(initial != null ? initial : winner.symbol, winner.symbol, winner.member);
    }
}
