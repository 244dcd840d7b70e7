/*
 * Answers type-hierarchy questions over a class index snapshot: subtype tests, method and field
 * lookups, and walks of superclass and interface chains. Declarations come from declOf, and each
 * method decides on its own what a null declaration (an unknown type) means. Method lookups build
 * a MethodSearch over a ResolverLookup made with 0 or 1, then search a class, an interface or a
 * type. withSubstitution and withScope return new resolvers that share the memo; the cache is
 * passed on as is or rebuilt under the substitution.
 */
package analysis.types;

import app.core.BaseAnalysis;
import app.core.Codec;
import app.core.Function3;
import app.core.Memo;
import app.core.NoResult;
import app.core.ResultValue;
import app.core.Substitution;
import app.core.TypeCache;
import model.Scope;
import support.SubstituteAction;
import symbols.ClassIndex;
import symbols.ClassIndexSnapshot;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class Resolver2 extends ResolverBase {

    public final TypeCache cache;
    public final Memo memo;

    /**
     * Copies origin, index, scope and state from another resolver, but starts a fresh TypeCache
     * and Memo.
     */
    public Resolver2(ResolverBase scope0) {
        super(scope0.origin, scope0.index, scope0.scope, scope0.state);
        this.cache = TypeCache.create();
        this.memo = new Memo(3, Codec.newIdentitySet());
    }

    public Resolver2(ClassIndexSnapshot decl,
            TypeCache cache, Scope scope, Memo memo) {
        super(decl, scope);
        this.cache = cache;
        this.memo = memo;
    }

    /**
     * Looks for a method in type's declaration whose key matches shadow's key and whose flag kind
     * is equal, then recurses depth-first into each super-interface; the superclass chain is not
     * visited. An unknown type gives false.
     */
    public final boolean hasMatchingMember(MethodEntry shadow,
            ClassType type) {
        TypeDecl ct = declOf(type);
        if (ct == null)
            return false;

        for (MethodEntry m : ct.methods()) {
            if (((MethodRef) m.key).matches((MethodRef) shadow.key)
                        && (m.flags.kind() == shadow.flags.kind()))
                return true;
        }

        for (ClassType si : ct.interfaces.types)
            if (hasMatchingMember(shadow, si))
                return true;

        return false;
    }

    public final Resolver resolveStaticMember(
            MethodRef ref,
            ClassType questionable) {
        MethodSearch mr = new MethodSearch(
            new ResolverLookup(this, 1), store);
        MethodType mtd = ref.proto;

        // Arrays skip the lookup; an undeclared type gives MissingResolver, an interface gets an
        // interface search, and classes and arrays both end in NonInterfaceResolver.
        if (!questionable.isArray()) {
            TypeDecl ct = mr.lookup(questionable);
            if (ct == null)
                return MissingResolver.INSTANCE;

            if (ct.isInterface())
                return mr.searchInterface(
                    ct, mtd, ref.name);
        }

        return NonInterfaceResolver.INSTANCE;
    }

    @Override
    public Resolver2 withSubstitution(
            Substitution theta,
            ExecutorService sink) {
        // An empty substitution returns this same resolver, with no new index or cache built.
        if (theta.isEmpty())
            return this;

        ClassIndex ti = index;
        ClassIndexSnapshot filtered = ClassIndex.filter(theta, ti.classes, ti.members, ti.count);

        TypeCache src = cache;
        IdentityHashMap map = new IdentityHashMap();
        // Each cache entry goes to a SubstituteAction that fills map; head and tail are handed to
        // the new cache as they are.
        src.entries.forEach(new SubstituteAction(
            theta, 9, map));

        return new Resolver2(filtered,
            new TypeCache(src.head, map, src.tail),
            scope.substitute(theta), memo);
    }

    @Override
    public final Resolver2 asResolver2() {
        return this;
    }

    @Override
    public Resolver2 withScope(Scope focus) {
        // Keeps cache and memo, takes a fresh snapshot of index at origin, and uses focus as the
        // scope.
        return new Resolver2(
            index.snapshot(origin),
            cache, focus, memo);
    }

    @Override
    public final boolean isFullyResolved() {
        return true;
    }

    public final boolean isCompatibleChain(
            TypeDecl ext, TypeDecl type) {
        if (type.isInterface())
            return isSameOrSubtype(ext.type, type.type);

        if (ext.isInterface())
            return type.type == store.objectType;

        if (ext == type)
            return true;

        if (ext.type == store.objectType)
            return false;
        if (type.type == store.objectType)
            return true;

        // Walks the superclass chain of ext until type's class is reached.
        TypeDecl current = ext;
        // Each pass climbs one superclass. A direct match with type.type gives true; an undeclared
        // superclass, or a non-ClassDecl superclass when type is a ClassDecl, gives false; a class
        // with no superclass ends the walk with false. E.g. C extends B extends A with type A: C's
        // super B is not A, so current becomes B, whose super is A, giving true.
        while (true) {
            BaseAnalysis step;
            ClassType superType = current != null ? current.superType : null;
            if (superType != null) {
                TypeDecl st = declOf(superType);
                if (current.superType == type.type)
                    step = new ResultValue(Boolean.TRUE);
                else if (st != null  &&
                       (!(type instanceof ClassDecl)  ||
                        st instanceof ClassDecl))
                    step = NoResult.INSTANCE;
                else
                    step = new ResultValue(Boolean.FALSE);
                if (!step.isPresent()) {
                    current = st;
                    continue;
                }
            } else {
                step = NoResult.INSTANCE;
            }
            return step.isPresent() && (Boolean) step.value().get();
        }
    }

    public final boolean isStrictSubtype(
            ClassType lhs, ClassType rhs) {
        if (lhs == rhs
                || lhs == store.objectType)
            return false;
        // Object as rhs returns true before the reference check, so it holds for any lhs except
        // Object itself and lhs == rhs.
        if (rhs == store.objectType)
            return true;
        if (!lhs.isReference()
                || !rhs.isReference())
            return false;

        TypeDecl ti =
            declOf(lhs);
        if (ti == null) return false;
        // searchFirst hands each superclass and interface reachable from lhs to the lambda, which
        // stops at the first one identical to rhs.
        return searchFirst(ti,
            (type, decl, isInterface) -> type == rhs ? new ResultValue(Boolean.TRUE) : NoResult.INSTANCE
        ).isPresent();
    }

    public final Resolution
    findDeclarations(FieldRef target) {
        // The search starts at the reference's own holder type.
        return new LookupHelper(this).findFirst(target.holder, target);
    }

    public final Resolver resolveRef(
            TypeDecl entry, MethodRef ref) {
        // Interfaces use the interface search over a ResolverLookup made with 1; classes go
        // through resolveLeaf, which uses one made with 0.
        if (entry.isInterface())
            return new MethodSearch(
                new ResolverLookup(this, 1), store)
                .searchInterface(entry, ref.proto, ref.name);

        return resolveLeaf(entry, ref);
    }

    public final MethodEntry lookupMember(
            MethodRef target,
            Context scope) {
        ClassDecl sub = scope.currentClass();
        // Resolves target from its holder, then asks the resolver for the entry visible from the
        // current class of scope.
        return resolveTarget(target)
            .findVisible(sub, this);
    }

    public final ArrayList collectUntil(
            ClassDecl name, ClassType bound) {
        ArrayList r = new ArrayList();
        // Walks up from name, adding the declared form of each ClassDecl met, and stops after the
        // step whose type is bound; if bound is never met, the walk goes on until declOf returns
        // null. E.g. C extends B extends A with bound B gives [C, B].
        for (TypeDecl ti = name;
             ti != null;
             ti = declOf(ti.superType)) {
            if (ti instanceof ClassDecl)
                r.add(ti.declared());
            if (ti.type == bound)
                break;
        }
        return r;
    }

    public final boolean isSameOrSubtype(
            ClassType start, ClassType type) {
        return start == type
            || isStrictSubtype(start, type);
    }

    public final Resolver resolveLeaf(
            TypeDecl type, MethodRef global) {
        return new MethodSearch(new ResolverLookup(
                this, 0), store)
            .searchClass(type, global.proto, global.name);
    }

    public final Resolver resolveTarget(
            MethodRef arg) {
        MethodSearch st = new MethodSearch(
            new ResolverLookup(this, 0), store);
        ClassType tt = arg.holder;
        // For an array holder, an instance initializer resolves to ArrayResolver and any other
        // method is searched on Object; an undeclared holder gives MissingResolver.
        if (tt.isArray())
            return arg.isInstanceInitializer()
                ? ArrayResolver.INSTANCE
                : st.searchType(store.objectType,
                        arg.proto, arg.name);

        TypeDecl c = st.lookup(tt);
        return c == null
            ? MissingResolver.INSTANCE
            : c.isInterface()
                ? st.searchInterface(c, arg.proto, arg.name)
                : st.searchClass(c, arg.proto, arg.name);
    }

    public final boolean reachesRoot(ClassType t) {
        // Returns true as soon as any superclass or interface path reaches a type with no
        // declaration; a declared type with no supertypes gives false.
        TypeDecl n = declOf(t);
        if (n == null)
            return true;
        if (n.superType
                        != null
                && reachesRoot(n.superType))
            return true;
        return Arrays.stream(
            n.interfaces.types).anyMatch(
                this::reachesRoot);
    }

    public final Entry computeFields(
            TypeDecl target, MethodRef ref) {
        ResolverLookup t = new ResolverLookup(this, 0);
        MethodSearch st = new MethodSearch(
            t, store);
        FieldCollector fc
            = new FieldCollector(t, store);
        // Only target's superclass and interfaces are passed to the collection, not target itself;
        // the bounds of the collector's result are returned.
        st.collectFields(ref.proto,
            ref.name,
            target.superType,
            Arrays.asList(
                target.interfaces.types),
            fc);
        return fc.result(null).getBounds();
    }

    public final Resolver runMember(
            MethodRef arg, ClassType type) {
        MethodType mtd
            = arg.proto;
        return new MethodSearch(
            new ResolverLookup(this, 1), store)
            .searchType(type, mtd, arg.name);
    }

    public final Resolver resolveMember(
            MethodRef arg, ClassType type, boolean staticOnly) {
        // With staticOnly, non-interface and array types end in NonInterfaceResolver; otherwise a
        // general type search runs with a ResolverLookup made with 1.
        return staticOnly
            ? resolveStaticMember(arg, type)
            : runMember(arg, type);
    }

    public final Resolver resolveOwnMember(
            MethodRef arg, boolean staticOnly) {
        return resolveMember(arg, arg.holder, staticOnly);
    }

    public final Entry resolveWith(
            MethodRef target,
            ClassDecl outer) {
        return resolveTarget(target)
            .findEntry(outer, this);
    }

    public final boolean isUnrelated(
            ClassType a, ClassType b) {
        // True when neither type is the same as or a strict subtype of the other; e.g. two
        // distinct classes that each extend only Object.
        return !isSameOrSubtype(a, b)
            && !isSameOrSubtype(b, a);
    }

    @Override
    public final Resolution createResult(ClassType containingFile, FieldRef type, Context context) {
        // Uses the same first-match field lookup as findDeclarations, starting at containingFile.
        return new LookupHelper(this).findFirst(containingFile, type);
    }

    public final BaseAnalysis searchFirst(
            TypeDecl scope,
            Function3 f) {
        // Superclasses are tried first, then the interfaces breadth-first.
        int sz = 0;
        TypeDecl ti = scope;
        while (ti != null) {
            // f receives the supertype, the declaration naming it, and whether it is an interface,
            // and the first present result wins. sz only counts interface slots along the
            // superclass chain, so the breadth-first stage can be skipped when there are none.
            sz += ti.interfaces.types.length;
            // An undeclared superclass is still passed to f, then ends the walk when declOf
            // returns null.
            if (ti.superType == null)
                break;
            BaseAnalysis found = (BaseAnalysis) f.apply(
                    ti.superType, ti,
                    Boolean.FALSE);
            if (found.isPresent())
                return found;
            ti = declOf(ti.superType);
        }
        if (sz == 0) return NoResult.INSTANCE;

        // v is an identity set, so each interface type object is passed to f at most once, even
        // when several types name it.
        Set v = Codec.newIdentitySet();
        ArrayDeque dq =
            new ArrayDeque();
        // The first level is the direct interfaces of each class in the superclass chain, in chain
        // order; each new one is queued so its own super-interfaces are explored later.
        for (ti = scope; ti != null; ti = declOf(ti.superType)) {
            for (ClassType ei : ti.interfaces.types)
                if (v.add(ei)) {
                    BaseAnalysis found = (BaseAnalysis) f.apply(
                            ei, ti,
                            Boolean.TRUE);
                    if (found.isPresent())
                        return found;
                    dq.addLast(ei);
                }
            if (ti.superType == null)
                break;
        }

        while (!dq.isEmpty()) {
            ti = declOf((ClassType) dq.removeFirst());
            // An interface with no declaration is skipped, and its super-interfaces are not
            // explored.
            if (ti == null)
                continue;
            for (ClassType ei : ti.interfaces.types)
                if (v.add(ei)) {
                    BaseAnalysis found = (BaseAnalysis) f.apply(
                            ei, ti,
                            Boolean.TRUE);
                    if (found.isPresent())
                        return found;
                    dq.addLast(ei);
                }
        }
        return NoResult.INSTANCE;
    }
}
