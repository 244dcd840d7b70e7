/*
 * Keeps identity-keyed relations between method symbols, each main relation paired with a pending
 * one. The record methods write links into forwardRefs and classRefs. recordSubtype stages links
 * to a parent in the pending relations, based on what the main relations already hold. clearAll
 * walks each pending relation against its main one and then empties it.
 */
package app.core;

import adapters.EntryAdapter;
import consumers.EntryConsumer;
import analysis.types.MethodSymbol;
import functions.BoundFunction;
import java.util.IdentityHashMap;
import java.util.Set;

public final class TypeGraph {
    public final RelationMap typeRefs = RelationMap.create();
    public final RelationPair forwardRefs = new RelationPair(new IdentityHashMap<>(), new IdentityHashMap<>());
    public final RelationMap classRefs = RelationMap.create();
    public final IdentityHashMap inheritanceMap = new IdentityHashMap<>();
    public final RelationPair pendingForwardRefs = new RelationPair(new IdentityHashMap<>(), new IdentityHashMap<>());
    public final RelationMap pendingTypeRefs = RelationMap.create();
    public final RelationMap pendingClassRefs = RelationMap.create();

    public final void recordLink(MethodSymbol child, MethodSymbol parent) {
        this.forwardRefs.put(child, parent);
    }

    public final void recordAccess(MethodSymbol node, MethodSymbol parent, boolean bidirectional) {
        // With bidirectional set, the inverse link from parent to node is recorded too; otherwise
        // only the forward link is.
        this.classRefs.put(node, parent);
        if (bidirectional) {
            this.classRefs.putInverse(parent, node);
        }
    }

    public final void recordSubtype(MethodSymbol sibling, MethodSymbol parent) {
        // get must return an empty set rather than null for an unrecorded sibling, because isEmpty
        // is called on it directly.
        Set children = this.forwardRefs.get(sibling);
        // A sibling with no recorded children is itself linked to parent; otherwise each child is
        // linked instead. For example, children {a, b} stage a and b to parent, but not the
        // sibling.
        if (children.isEmpty()) {
            this.pendingForwardRefs.put(sibling, parent);
        } else {
            for (MethodSymbol child : (Set<MethodSymbol>) children) {
                this.pendingForwardRefs.put(child, parent);
            }
        }
        RelationMap sigRel = this.classRefs;
        Set elements = sigRel.get(sibling);
        if (elements.isEmpty()) {
            this.pendingClassRefs.put(sibling, parent);
        } else {
            for (Object element : (Set<?>) elements) {
                this.pendingClassRefs.put(element, parent);
            }
            // When the sibling has a first class link, the inverse from parent to it is staged as
            // well.
            Object first = sigRel.getFirst(sibling);
            if (first != null) {
                this.pendingClassRefs.putInverse(parent, first);
            }
        }
    }

    public final void clearAll() {
        RelationPair relationPair = this.forwardRefs;
        RelationPair pending = this.pendingForwardRefs;
        Iterable pendingKeys = pending.forward.keySet();
        // For each of the three pairs, the pending keys go to a KeyConsumer over the main relation
        // before the pending entries are walked. The pending relation is cleared only after both
        // walks.
        pendingKeys.forEach(new KeyConsumer(7, relationPair));
        pending.forEachEntry(new EntryConsumer(12, relationPair));
        pending.forward.clear();
        pending.backward.clear();
        RelationMap pendingTypes = this.pendingTypeRefs;
        Iterable typeKeys = pendingTypes.forward.keySet();
        RelationMap types = this.typeRefs;
        typeKeys.forEach(new KeyConsumer(7, types));
        BoundFunction typeFunction = new BoundFunction(16, types);
        pendingTypes.forEachEntry(new EntryAdapter(pendingTypes, 7, typeFunction));
        pendingTypes.clear();
        RelationMap pendingClasses = this.pendingClassRefs;
        Iterable classKeys = pendingClasses.forward.keySet();
        RelationMap classes = this.classRefs;
        classKeys.forEach(new KeyConsumer(7, classes));
        BoundFunction classFunction = new BoundFunction(16, classes);
        pendingClasses.forEachEntry(new EntryAdapter(pendingClasses, 7, classFunction));
        pendingClasses.clear();
    }
}
