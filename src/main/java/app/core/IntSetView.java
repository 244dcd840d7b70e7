/*
 * Live set of the int keys of an IntKeyHashMap: reads and removals go straight to the map, so
 * changes show in both.
 */
package app.core;

public final class IntSetView extends IntSetBase
{
    public final IntKeyHashMap backing;

    public IntSetView(final IntKeyHashMap backing) {
        this.backing = backing;
    }
    @Override
    public ElementIterator iterator() {
        return new HashKeyIterator(this.backing);
    }
    @Override
    public int size() {
        return this.backing.size;
    }

    @Override
    public boolean contains(final int value) {
        return this.backing.hasIndex(value);
    }
    @Override
    public boolean removeValue(final int value) {
        // Success is judged by comparing the size before and after removal, so removing an absent
        // value returns false.
        final int size = this.backing.size;
        this.backing.remove(value);
        return this.backing.size != size;
    }

    @Override
    public void clear() {
        this.backing.clear();
    }
}
