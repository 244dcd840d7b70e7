/*
 * Walks an IndexedMap by index and returns a fresh entry view at each step. remove also sets the
 * last view's index to -1, so that view no longer refers to the removed slot.
 */
package app.core;

public final class NodeIterator extends IndexIterator implements Cursor
{
    public MapEntryView current;
    public final IndexedMap owner;

    public NodeIterator(final IndexedMap owner) {
        super(owner, 0);
        this.owner = owner;
    }
    @Override
    public Object next() {
        return this.current = new MapEntryView(this.owner, this.nextIndex(), 1);
    }
    @Override
    public void remove() {
        super.remove();
        this.current.index = -1;
    }
}
