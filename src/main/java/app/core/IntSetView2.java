/*
 * Exposes an IntBitSet through IntSetBase by delegating every call to it. The view holds no state
 * of its own, so changes made through it write through to the set.
 */
package app.core;

public final class IntSetView2 extends IntSetBase {

    public final IntBitSet bits;

    public IntSetView2(IntBitSet set) {
        super();
        bits = set;
    }

    @Override
    public final boolean contains(int i) {
        return bits.contains(i);
    }

    @Override
    public final void clear() {
        bits.clear();
    }

    @Override
    public final boolean removeValue(int i) {
        IntBitSet set = bits;
        int count = set.count;
        // Success is judged by comparing count before and after. If count is 5 and becomes 4, the
        // result is true; removing an absent value leaves 5 and gives false.
        set.remove(i);
        return set.count != count;
    }

    @Override
    public final ElementIterator iterator() {
        return new IntBitIterator(bits);
    }

    @Override
    public final int size() {
        return bits.count;
    }
}
