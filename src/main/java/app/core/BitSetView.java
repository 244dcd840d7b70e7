/*
 * Views a BitSet as a set of the owner's elements. An object belongs when the owner's index maps
 * it to a position whose bit is set, and size counts the set bits.
 */
package app.core;

import java.util.AbstractSet;
import java.util.BitSet;
import java.util.Iterator;

public final class BitSetView extends AbstractSet {
    public final IndexedUniverse owner;
    public final BitSet bits;

    public BitSetView(IndexedUniverse universe, BitSet bits) {
        this.owner = universe;
        this.bits = bits;
    }

    @Override
    public final boolean contains(Object o) {
        // Objects without a position are never members, whatever bits are set.
        Object index = owner.index.positions.get(o);
        if (index == null) {
            return false;
        }
        return bits.get((Integer) index);
    }

    @Override
    public final Iterator iterator() {
        return new BitSetViewIterator(this);
    }

    @Override
    public final int size() {
        return bits.cardinality();
    }
}
