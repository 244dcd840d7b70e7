/*
 * Predicate picked by kind over a stored target and index. Kind 0 accepts a TypeTable only if it
 * is the very instance held at position index of the target table's entries. Any other kind
 * accepts a registry entry whose type depth, taken from the TypeDepthFilter's depths, does not
 * exceed index.
 */
package app.core;

import analysis.types.TypeRegistry;
import java.util.function.Predicate;

public final class TypeMatcher
implements Predicate {
public final int index;
public final Object target;
public final int kind;

public TypeMatcher(int index, int kind, Object object) {
    this.kind = kind;
    this.target = object;
    this.index = index;
}

@Override
public final boolean test(Object object) {
    boolean bl = true;
    switch (this.kind) {
        case 0: {
            TypeTable typeTable = (TypeTable)this.target;
            TypeTable candidate = (TypeTable)object;
            Object expected = typeTable.entries.get(this.index);
            boolean bl2 = candidate == expected;
            if (bl2) break;
            bl = false;
            break;
        }
        default: {
            TypeDepthFilter depthFilter = (TypeDepthFilter)this.target;
            TypeRegistry.Entry entry = (TypeRegistry.Entry)object;
            int n = depthFilter.depths.depthOf(entry.type);
            // With index 2, depths 0 through 2 pass and depth 3 fails.
            boolean withinLimit = n <= this.index;
            if (withinLimit) break;
            bl = false;
        }
    }
    return bl;
}
}
