/*
 * Holds many two-value tests in one Predicate: kind selects a branch, first and second are cast to
 * that branch's captured context, and obj to the tested element. Kind 0 backs
 * AbiSupportValidator.isAllowed by combining a subset check with the ordering check of
 * SetMembershipPredicate kind 0. Some branches have side effects: kind 6 records names in the
 * captured set, and kind 9 invalidates a Codec when a lookup succeeds. Results can therefore
 * depend on call order. Kind 12 has no branch and falls to the default.
 */
package app.check;

import analysis.ConstantPropagator;

import analysis.types.AnalysisContext;
import analysis.types.ClassType;
import analysis.types.Dispatcher;
import analysis.types.Hierarchy;
import analysis.types.MethodNode;
import analysis.types.NodeContext;
import analysis.types.Reference;
import analysis.types.ReferenceKey;
import analysis.types.Resolution;
import analysis.types.ResolveContext;
import analysis.types.Symbol;
import analysis.types.SymbolName;
import analysis.types.TypeParameter;

import app.bundle.VersionSets;
import app.collect.ItemSet;
import app.core.Anchor;
import app.core.Binding;
import app.core.Codec;
import app.core.ConstantValue;
import app.core.Context2;
import app.core.DefinitionSets;
import app.core.Evaluator;
import app.core.Exclusions;
import app.core.Guard;
import app.core.IndeterminateValue;
import app.core.LookupKey;
import app.core.Operand;
import app.core.Registry;
import app.core.Resolver2;
import app.core.Target;
import app.nodes.Node;
import app.resolution.Unresolved;
import app.scope.Scope;
import app.shrink.Accessibility;
import app.shrink.Lookup;
import app.shrink.MethodFilter;
import app.shrink.Provider;
import app.shrink.Selector;
import app.shrink.TypeTable;

import apksig.ClassBinder;
import apksig.ModuleTarget;
import apksig.NameUtils;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicate over two captured values, selected by {@code kind}.
 */
public final class PairPredicate implements Predicate {
    public final int    kind;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is (first, kind, second), unlike the field order.
     */
    public PairPredicate(Object first, int kind, Object second) {
        this.kind   = kind;
        this.first  = first;
        this.second = second;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 0: {
                AbstractCollection os = (ItemSet) first;
                Collection ob = (ItemSet) second;
                ItemSet s = (ItemSet) obj;
                // True when the tested set fits inside first and compares above every set in
                // second under Orders.NATURAL. If second is empty, allMatch is true and only
                // containment counts.
                return os.containsAll(s) && ob.stream().allMatch(new SetMembershipPredicate(0, s));
            }
            case 1: {
                ClassBinder binder = (ClassBinder) first;
                ModuleTarget.Kind target = (ModuleTarget.Kind) second;
                Node phiRes = (Node) obj;
                // The tested node is ignored; the result depends only on whether the binder binds
                // the captured target kind.
                return binder.binds(target);
            }
            case 2: {
                String str1 = (String) first;
                String str2 = (String) second;
                NameUtils manifest = (NameUtils) obj;
                ItemSet<Integer> versions = VersionSets.VERSIONS;
                // True when both parts of the tested pair equal the captured strings, compared
                // with equals.
                return manifest.first().value().equals(str1)
                        && manifest.second().value().equals(str2);
            }
            case 3: {
                ResolveContext ctxId = (ResolveContext) first;
                Target declaredType = (Resolver2) second;
                ClassType attrGroupKey = (ClassType) obj;
                ConstantValue cv = ctxId.resolve(declaredType.getType(), attrGroupKey);
                // True only when resolving the target's type for the tested class type yields an
                // IndeterminateValue.
                return cv instanceof IndeterminateValue;
            }
            case 4: {
                Exclusions exclusions = (Exclusions) first;
                List keys = (List) second;
                Operand key = (Operand) obj;
                // True for operands that are not in keys and whose id maps to false in
                // exclusions.excluded.
                return !keys.contains(key) && !exclusions.excluded.get(key.id);
            }
            case 5: {
                NodeContext statement = (NodeContext) first;
                ResolveContext ctx = (ResolveContext) second;
                Resolution name = (Resolution) obj;
                // Excluded resolutions are false without being resolved. The others are true only
                // when resolving against the context's Hierarchy state is indeterminate.
                if (!name.isExcluded()) {
                    ConstantValue result = name.resolve(statement, (Hierarchy) ctx.state);
                    return result instanceof IndeterminateValue;
                }
                return false;
            }
            case 6: {
                Anchor node3 = (Anchor) first;
                Set seenMap = (Set) second;
                SymbolName node = (SymbolName) obj;
                // Set.add makes this stateful: a name is accepted only the first time it is seen.
                // Short-circuiting keeps the anchor's own node out of the set and always rejects
                // it.
                return node != node3.node && seenMap.add(node);
            }
            case 7: {
                Registry r2 = (Registry) first;
                Set n3 = (Set) second;
                Reference ref = (Reference) obj;
                ReferenceKey key = new ReferenceKey(ref);
                // True when the reference's key is neither a value of the registry entries nor a
                // member of the set. Both lookups compare ReferenceKey wrappers rather than the
                // raw reference.
                return !r2.entries.containsValue(key) && !n3.contains(new ReferenceKey(ref));
            }
            case 8: {
                Evaluator api = (Evaluator) first;
                Scope scope = (Scope) second;
                Symbol n2 = (TypeParameter) obj;
                // True when evaluating the type parameter's owner in the captured scope gives
                // Unresolved.
                return api.evaluate(scope, n2.owner) instanceof Unresolved;
            }
            case 9: {
                Codec g = (Codec) first;
                ResolveContext idx = (ResolveContext) second;
                ClassType ref2 = (ClassType) obj;
                // A successful lookup invalidates the codec before returning true, so every match
                // has that side effect.
                if (idx.lookup(ref2) != null) {
                    g.invalidate();
                    return true;
                }
                return false;
            }
            case 10: {
                Guard h = (Guard) first;
                Predicate predicate = (Predicate) second;
                ClassType n = (ClassType) obj;
                // Types the captured predicate accepts are rejected at once. Otherwise a resolved
                // non-private symbol passes only if it has annotations, and an unresolved or
                // private one passes.
                if (predicate.test(n)) {
                    return false;
                }
                Symbol sym = h.context.lookup(n);
                if (sym != null && !sym.isPrivate()) {
                    return !sym.annotations.items.isEmpty();
                }
                return true;
            }
            case 11: {
                Set excluded = (Set) first;
                Set out = (Set) second;
                DefinitionSets tp = (DefinitionSets) obj;
                // True for definitions that are in excluded and not yet in out.
                return excluded.contains(tp) && !out.contains(tp);
            }
            case 13: {
                ConstantPropagator.ValueCollector collector = (ConstantPropagator.ValueCollector) first;
                Set taint = (Set) second;
                LookupKey lv = (LookupKey) obj;
                // All of these must hold to go on: the local is tracked, its declaration's ref is
                // among the propagator's checks, and the context of the declaration's first child
                // is in taint.
                if (lv.isTracked()) {
                    Binding site = lv.getDeclaration();
                    Reference ref = site.ref;
                    ConstantPropagator propagator = collector.propagator;
                    if (propagator.checks.contains(ref)) {
                        Context2 context = site.getChild(0).getContext();
                        if (taint.contains(context)) {
                            // Then an unflagged site, or a flagged one whose index accepts the
                            // propagator context and graph, is enough. Failing that, a stored
                            // candidate for this local in that context must resolve to non-null.
                            if (!site.isFlagged() || site.index.accepts(propagator.context, collector.graph)) {
                                return true;
                            }
                            Map map = (Map) collector.values.get(context);
                            if (map != null) {
                                ConstantPropagator.Candidate candidate =
                                        (ConstantPropagator.Candidate) map.get(lv);
                                if (candidate != null && collector.resolve(context, candidate) != null) {
                                    return true;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 14: {
                AnalysisContext idx = (AnalysisContext) first;
                TypeTable ext = (TypeTable) second;
                Dispatcher d = (Dispatcher) obj;
                Objects.requireNonNull(idx);
                Target key3 = (Target) d.select(
                        new Provider(1, idx),
                        new Lookup(0, idx),
                        new Selector(0, idx));
                // False only when the selected target is non-null and matches the table, so a null
                // selection counts as true.
                return !(key3 != null && ext.matches(key3));
            }
            case 15: {
                Accessibility context = (Accessibility) first;
                Scope context2 = (Scope) second;
                // Negated visibility: true for class types that are not visible with the captured
                // flags from the given scope.
                return !Accessibility.isVisible((ClassType) obj, context.flags, context2);
            }
            default: {
                MethodFilter filter = (MethodFilter) first;
                Symbol symbol = (Symbol) second;
                MethodNode method = (MethodNode) obj;
                TypeTable table = filter.table;
                // Needs the method to be in roots or members, or to have an empty optional. It
                // also needs the owner found by looking up its reference, with a null first
                // argument, to be the captured symbol's owner, compared by identity.
                return (table.roots.contains(method) || table.members.contains(method) || method.optional.isEmpty())
                        && filter.context.index.lookup(null, (Reference) method.reference).owner == symbol.owner;
            }
        }
    }
}
