/*
 * Bundles eight unrelated callbacks into one BiConsumer, chosen by the kind given at construction.
 * The fields first, second and third hold values the callback captured, and accept receives a key
 * and value pair. Kinds 0 to 7 each cast those captures to fixed types, and any other kind runs
 * the flow-graph branch. Branches return nothing; they fill maps, sets or lists owned by their
 * captures, so callers see results only through those shared objects. Kinds 6 and 7 both write
 * into a ContextCache from an EmulatedDispatchBuilder.
 */
package app.core;

import analysis.types.ClassNode;
import analysis.types.ClassType;
import analysis.types.MemberEntry;
import analysis.types.MemberRef;
import analysis.types.MethodDefinition;
import analysis.types.MethodEntry;
import analysis.types.MethodRef;
import analysis.types.Resolver2;
import analysis.types.ResolveContext;
import analysis.types.SubtypeGraph;
import analysis.types.Symbol;
import analysis.types.TypeBinding;
import analysis.types.TypeParameter;
import analysis.types.TypeStore;
import app.check.FilterPredicate;
import app.config.DbcManager;
import app.dispatch.TaskDispatcher;
import model.NodeCallback;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

public final class DispatchConsumer implements BiConsumer {

    /**
     * What these hold depends on kind; a capture of the wrong type fails with ClassCastException
     * inside accept, not at construction.
     */
    public final int kind; public final Object first, second, third;

    public DispatchConsumer(int kind, Object p0, Object p1, Object p2) {
        this.kind = kind;
        this.first = p0; this.second = p1; this.third = p2;
    }

    /**
     * p0 and p1 arrive as a key and value pair, in the shape Map.forEach supplies, and each branch
     * casts them to its own types.
     */
    @Override public void accept(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                RefList refs = (RefList) first;
                IdentityRegistry keys = (IdentityRegistry) second;
                Map previousEntries = (Map) third;

                ScopeKey scopeKey = (ScopeKey) p0;
                EntryGroup value = (EntryGroup) p1;

                // Only the first value list is read, so value must carry at least one list or
                // get(0) throws.
                List variableDeclarationValues = (List) value.valueLists.get(0);
                ScopedEntry newValue = new ScopedEntry(value.id, value.label, refs, variableDeclarationValues, value.start, value.end, scopeKey);

                // With exactly one declaration value, that value is registered in keys and the new
                // ScopedEntry is dropped; zero values or several (say two) store it under scopeKey
                // instead, replacing any earlier entry for that key.
                if (variableDeclarationValues.size() == 1) variableDeclarationValues.forEach(new RegistryCallback(2, keys));
                else {
                    previousEntries.put(scopeKey, newValue);
                }

                break;
            }
            case 1: {
                TypeResolver self = (TypeResolver) first;
                Set subclosure = (Set) second;
                Map result = (Map) third;

                ClassType subclass = (ClassType) p0;
                SubtypeGraph.Entry value = (SubtypeGraph.Entry) p1;

                // Only subclasses inside subclosure get a result entry, rebuilt with the graph's
                // node for subclass and the existing successors; the recursive collect below runs
                // either way, so successors of a type outside the closure are still explored.
                if (subclosure.contains(subclass)) {
                    result.put(subclass, new SubtypeGraph.Entry(self.graph.lookup(subclass), value.successors));
                }
                self.collect(value.successors, result, subclass, subclosure);

                break;
            }
            case 2: {
                ConstraintCollector self = (ConstraintCollector) first;
                List dims = (List) second;
                Set dom = (Set) third;
                ClassType classType = (ClassType) p0;
                Integer arity = (Integer) p1;

                // Each call makes a fresh marked variable for this class, tied by its constraint
                // to the class, origin and arity.
                TypeVariable nonNullType = new TypeVariable();
                nonNullType.mark();
                self.constraints.add(new ArityConstraint(nonNullType, classType, self.origin, arity));
                dims.add(nonNullType);

                TypeVariable dim = self.variableForArity(arity);
                // Set.add returns false when dom already holds the arity variable, so a second
                // class with the same arity marks it while the first leaves it unmarked.
                if (!dom.add(dim)) dim.mark();

                break;
            }
            case 3: {
                Predicate isDAGImpl = (Predicate) first;
                ResolveContext keySet = (ResolveContext) second;

                Map row = (Map) third;
                ClassType classType = (ClassType) p0;
                Set visited = (Set) p1;

                // Types passing the predicate are skipped; otherwise visited is filtered in place,
                // so the caller's set itself loses elements and becomes the row value, and an
                // emptied set is left out of row.
                if (!isDAGImpl.test(classType)) {
                    visited.removeIf(new FilterPredicate(14, keySet));

                    if (!visited.isEmpty()) row.put(classType, visited);
                }

                break;
            }
            case 4: {
                ClassNode subcontext = (ClassNode) first;
                List nodes = (List) second;
                TypeStore typeFactory = (TypeStore) third;
                ClassType classType = (ClassType) p0;
                ClassType parameterTypes = (ClassType) p1;

                // Reference equality: only the exact type object of subcontext qualifies. The
                // method is created on parameterTypes with a proto built from parameterTypes and
                // classType, under the store's conversion name.
                if (classType == subcontext.type) {
                    nodes.add(new InvokeInstruction(184, typeFactory.createMethod(parameterTypes, typeFactory.createProto(parameterTypes, classType), typeFactory.conversionName), false));
                }

                break;
            }
            case 5: {
                VisitingHandler context = (VisitingHandler) first;
                Set preTypeArguments = (Set) second;

                Symbol parameter = (TypeParameter) p0;
                TypeBinding type = (TypeBinding) p1;

                // Only a parameter not yet in the set reaches the throw; a repeated parameter
                // falls through and does nothing.
                if (preTypeArguments.add(parameter)) {
                    // always fails with a NullPointerException
                    throw null;
                }

                break;
            }
            case 6: {
                EmulatedDispatchBuilder self = (EmulatedDispatchBuilder) first;
                ContextCache emulatedDispatches = (ContextCache) second;
                DispatchRequest result = (DispatchRequest) third;

                MethodRef method = (MethodRef) p0; ClassType context = (ClassType) p1;
                ClassType owner = method.holder;
                Resolver2 resolver = self.resolver;
                Symbol symbol = resolver.classFor(owner);

                // The lookup runs on the class symbol of the method's holder; a null result means
                // no matching definition, and the return leaves accept, which here matches break.
                MethodDefinition finalMethod = symbol.methods.lookupMethod(method);
                if (finalMethod == null) {
                    // unresolved methods are collected for later
                    self.unresolved.add(method);
                    return;
                }

                // Ensure we're not dealing with static
                if (finalMethod.isStatic()) {
                    // Static methods are reported as an error and skipped, leaving no cache entry
                    // for them.
                    resolver.options.diagnostics.reporter.error("Cannot generate emulated dispatch for static method " + finalMethod);
                    return;
                }

                // A final class or final method only produces an info message; processing
                // continues.
                boolean effectivelyFinal = symbol.accessFlags.isFinal() || finalMethod.isFinal();
                // Just a sanity check
                if (effectivelyFinal) resolver.options.diagnostics.reporter.info("Generating (seemingly unnecessary) emulated dispatch for final method " + finalMethod);

                MemberRef finalImplementation = finalMethod.reference;
                MethodRef dispatch = (MethodRef) finalImplementation;
                // The root built next lives in the context class; for example an implementation
                // A.m(int) with context C gives C.m(A, int).
                TypeStore typeFactory = resolver.typeStore;

                // same name in the given context, with the original holder prepended to the parameters
                MethodRef dispatchRoot = typeFactory.createMethod(context, typeFactory.prependParameter(dispatch.proto, dispatch.holder), dispatch.name);

                boolean hasDepSummary = false;
                DependencySet summaryDeps = result.dependencies;
                // The traversal runs only when the request has dependencies; with none,
                // hasDepSummary stays false and full tables are built.
                if (!summaryDeps.isEmpty()) {
                    MethodRef m = (MethodRef) finalImplementation;
                    Symbol sym = resolver.classFor(finalImplementation.holder);
                    hasDepSummary = resolver.traverseMethods(sym, new TaskDispatcher(summaryDeps, 19, m)).shouldBreak();
                }

                // In the summary case only the root is stored, under the implementation reference,
                // and no dispatch table is built.
                if (hasDepSummary) {
                    emulatedDispatches.summaryDispatches.put((MethodRef) finalImplementation, dispatchRoot);
                    return;
                }

                // The root target has a null kind, while the two implementation targets take the
                // configured primary and secondary kinds.
                DispatchTarget dispatchTable1 = new DispatchTarget(dispatchRoot, null);
                DbcManager config = resolver.settings.dbcManager;
                DispatchTarget dispatchTable2 = new DispatchTarget((MethodRef) finalImplementation, config.primaryKind);
                DispatchTarget dispatchTable3 = new DispatchTarget((MethodRef) finalImplementation, config.secondaryKind);

                // Argument order is primary, secondary, root, then an empty insertion-ordered map.
                SymbolTables dispatchTable = new SymbolTables(dispatchTable2, dispatchTable3, dispatchTable1, new LinkedHashMap<>());

                // Keyed by the implementation reference, so a later call for the same
                // implementation replaces this table.
                emulatedDispatches.dispatchTables.put((MethodRef) finalImplementation, dispatchTable);

                break;
            }
            case 7: {
                EmulatedDispatchBuilder self = (EmulatedDispatchBuilder) first;
                ContextCache emulatedDispatches = (ContextCache) second;
                MemberDefinition emulatedDispatch = (MethodDefinition) third;
                MethodRef finalMethod = (MethodRef) p0; MethodRef parent = (MethodRef) p1;

                ClassType ownerType = emulatedDispatch.reference.holder;
                MethodRef dispatch = parent;
                TypeStore typeFactory = self.resolver.typeStore;
                // Built like the kind 6 root but on the parent's holder with the emulated
                // dispatch's holder prepended; for example parent P.m(int) and owner O give P.m(O,
                // int).
                MethodRef dispatchMethod = typeFactory.createMethod(dispatch.holder, typeFactory.prependParameter(dispatch.proto, ownerType), dispatch.name);

                // Keyed by finalMethod, so a repeated finalMethod keeps only the last parent's
                // forwarded method.
                emulatedDispatches.forwardedDispatches.put(finalMethod, dispatchMethod);

                break;
            }
            default: {
                FlowAnalysis self = (FlowAnalysis) first;
                Map upper = (Map) third;
                IdentityRegistry keys = (IdentityRegistry) second;
                MemberEntry entry = (MethodEntry) p0;
                Set visited = (Set) p1;

                // entry.origin.node must be a ClassNode; the same node keys upper, so each node
                // keeps the last entry put for it.
                ClassNode ctx = (ClassNode) entry.origin.node;
                FlowGraph dag = self.graphFor(ctx);
                upper.put(entry.origin.node, entry);

                // One callback instance visits both the entry and the exit nodes, registering them
                // in keys before any propagation.
                NodeCallback fn = new NodeCallback(6, keys);
                dag.entries.forEachNode(fn);
                dag.exits.forEachNode(fn);

                EntryRecorder recorder = new EntryRecorder(upper, 14, entry);
                // Both propagate calls share this one identity set, entries first and exits
                // second, so the recorder works from a single visited state across both.
                Set visitedX = Codec.newIdentitySet();
                dag.propagate(recorder, dag.entries, visitedX);
                dag.propagate(recorder, dag.exits, visitedX);
                break;
            }
        }
    }
}
