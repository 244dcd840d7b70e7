package analysis.types;

import java.util.Arrays;
import java.util.List;

/**
 * Resolves a method by the JVM's rules: a class is searched with its superclasses first, then for
 * a maximally specific method of its superinterfaces; an interface is searched itself, then for a
 * public instance method of Object, then among its superinterfaces.
 */
public final class MethodSearch {
    public final ResolverLookup classes;
    public final TypeStore store;

    public MethodSearch(ResolverLookup classes, TypeStore store) {
        this.classes = classes;
        this.store = store;
    }

    public TypeDecl lookup(ClassType type) {
        return classes.decl(type);
    }

    /**
     * A type without a definition gives MissingResolver.
     */
    public Resolver searchType(ClassType type, MethodType proto, String name) {
        TypeDecl decl = lookup(type);
        if (decl == null) {
            return MissingResolver.INSTANCE;
        }
        return decl.isInterface() ? searchInterface(decl, proto, name) : searchClass(decl, proto, name);
    }

    public Resolver searchClass(TypeDecl start, MethodType proto, String name) {
        for (TypeDecl current = start; current != null; current = lookup(current.superType)) {
            MethodEntry method = current.memberTable.find(proto, name);
            if (method != null) {
                return new Resolver.BoundResolver(start, current, method);
            }
        }
        FieldCollector candidates = new FieldCollector(classes, store);
        collectFields(proto, name, start.superType, Arrays.asList(start.interfaces.types), candidates);
        return candidates.result(start);
    }

    public Resolver searchInterface(TypeDecl start, MethodType proto, String name) {
        MethodEntry method = start.memberTable.find(proto, name);
        if (method != null) {
            return new Resolver.BoundResolver(start, start, method);
        }
        TypeDecl object = lookup(store.objectType);
        if (object != null) {
            method = object.memberTable.find(proto, name);
            if (method != null && method.flags.accessFlags.isPublic() && !method.flags.accessFlags.isStatic()) {
                return new Resolver.BoundResolver(start, object, method);
            }
        }
        FieldCollector candidates = new FieldCollector(classes, store);
        collectFields(proto, name, null, Arrays.asList(start.interfaces.types), candidates);
        return candidates.result(start);
    }

    /**
     * Offers collector the instance methods of the given interfaces, searching on in the
     * superinterfaces of an interface without one, then does the same for superType's interfaces
     * and its superclasses. Interfaces without a definition are skipped.
     */
    public void collectFields(MethodType proto, String name, ClassType superType, List<ClassType> interfaces,
            FieldCollector collector) {
        for (ClassType type : interfaces) {
            TypeDecl decl = lookup(type);
            if (decl == null) {
                continue;
            }
            MethodEntry method = decl.memberTable.find(proto, name);
            if (method != null && !method.flags.accessFlags.isPrivate() && !method.flags.accessFlags.isStatic()) {
                collector.add(decl, method);
            } else {
                collectFields(proto, name, decl.superType, Arrays.asList(decl.interfaces.types), collector);
            }
        }
        TypeDecl superDecl = lookup(superType);
        if (superDecl != null) {
            collectFields(proto, name, superDecl.superType, Arrays.asList(superDecl.interfaces.types), collector);
        }
    }
}
