/*
 * Analysis state wrapping a set of items. Equality and hash come from the wrapped set, c() returns
 * the object itself, and a(q61) joins two states by union, with EMPTY as the shared empty state.
 */
package analysis;

import app.core.Codec;
import app.core.q61;

import java.util.Set;

public final class ItemSet extends q61 {

    public static final ItemSet EMPTY = new ItemSet(Codec.newSet());
    public final Set items;

    public ItemSet(Set set) {
        // Keeps the given set itself, so later changes to that set show through this state.
        items = set;
    }

    @Override
    public final q61 c() {
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && ItemSet.class == obj.getClass()) {
            return items.equals(((ItemSet) obj).items);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    // Union of both sets; when one side is empty the other side is returned as is.
    @Override
    public final q61 a(q61 q) {
        // Throws ClassCastException unless q is an ItemSet.
        ItemSet other = (ItemSet) q;
        ItemSet thisItems = this;
        if (!items.isEmpty()) {
            if (other.items.isEmpty()) {
                return thisItems;
            }
            Set ownItems = this.items;
            Set otherItems = other.items;
            Set merged = Codec.newSet();
            ownItems.forEach(merged::add);
            otherItems.forEach(merged::add);
            return new ItemSet(merged);
        }
        return other;
    }
}
