/*
 * Selects code for exactly one integer key, the index given at construction.
 */
package app.core;

import java.util.Objects;

public final class SlotKey extends CodeSelector {
    public final int index;

    public SlotKey(Context2 x, int index, Owner owner) {
        super(owner, x);
        this.index = index;
    }

    @Override
    public final boolean accepts(int key) {
        return this.index == key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        
        SlotKey selector = (SlotKey)obj;
        // The index is compared by value but classInfo and context by reference, which stays
        // consistent with hashCode over the same three fields.
        return this.index == selector.index &&
               this.classInfo == selector.classInfo &&
               this.context == selector.context;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.context, this.index, this.classInfo);
    }
}
