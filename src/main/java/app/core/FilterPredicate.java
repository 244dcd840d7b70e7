/*
 * Guava predicate whose test is picked by kind over a stored target. Kind 0 asks a KeyFilter to
 * accept a LookupKey. Kind 1 checks that a FieldRef's type is the very ClassType held. Kind 2
 * keeps TypeParameters not yet in a NodeGroup's seen set. Kind 3 keeps TypedNodes whose group
 * differs from the target node's group. Any other kind keeps ScopedEntries whose scope equals the
 * filter context's current scope under Checks.areEqual.
 */
package app.core;

import com.google.common.base.Predicate;
import analysis.types.ClassType;
import analysis.types.FieldRef;
import analysis.types.TypeParameter;
import analysis.types.TypedNode;
import scope.ScopeFilter;
import scope.ScopeModel;
import scope.ScopeRef;
import scope.ScopedEntry;

public final class FilterPredicate
implements Predicate {
public final Object target;
public final int kind;

public FilterPredicate(int n, Object object) {
    this.kind = n;
    this.target = object;
}

@Override
public final boolean apply(Object object) {
    int n = this.kind;
    Object object2 = this.target;
    switch (n) {
        case 0: {
            LookupKey lookupKey = (LookupKey)object;
            return ((KeyFilter)object2).accepts(lookupKey);
        }
        case 1: {
            ClassType classType = (ClassType)object2;
            FieldRef typedSlot = (FieldRef)object;
            ClassType classType2 = typedSlot.type;
            // This compares references, so an equal but distinct ClassType does not match.
            return classType2 == classType;
        }
        case 2: {
            NodeGroup nodeGroup = (NodeGroup)object2;
            TypeParameter typeParameter = (TypeParameter)object;
            return !nodeGroup.seen.contains(typeParameter);
        }
        case 3: {
            TypedNode expectedNode = (TypedNode)object2;
            TypedNode typedNode = (TypedNode)object;
            TypeTable typeTable = typedNode.group();
            TypeTable expectedTable = expectedNode.group();
            return typeTable != expectedTable;
        }
    }
    ScopeFilter scopeFilter = (ScopeFilter)object2;
    ScopedEntry scopedEntry = (ScopedEntry)object;
    ScopeModel.Scope entryScope = scopedEntry.scope;
    ScopeRef current = scopeFilter.context.current;
    return Checks.areEqual(entryScope, current);
}
}
