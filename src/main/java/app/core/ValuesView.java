package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Live values view of a map, in the map's order; kind tells which map. Kind 0 reads an
 * IdentityLinkedMap, kind 2 an IntLinkedMap. Clearing the view clears the map, and removing through its iterator removes the
 * entry.
 */
public final class ValuesView extends AbstractCollection implements ValueCollection {
    public final int kind;
    public final Object owner;

    public ValuesView(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        if (kind == 0) {
            return new IntArrayListIterator((IdentityLinkedMap) owner);
        }
        return new IntArrayIterator((IntLinkedMap) owner);
    }

    @Override
    public final boolean contains(Object o) {
        if (kind == 0) {
            return o instanceof Integer && ((IdentityLinkedMap) owner).containsValue(((Integer) o).intValue());
        }
        return o instanceof Integer && ((IntLinkedMap) owner).containsValue(((Integer) o).intValue());
    }

    @Override
    public final int size() {
        if (kind == 0) {
            return ((IdentityLinkedMap) owner).size;
        }
        return ((IntLinkedMap) owner).count;
    }

    @Override
    public final void clear() {
        if (kind == 0) {
            ((IdentityLinkedMap) owner).clear();
            return;
        }
        ((IntLinkedMap) owner).clear();
    }
}
