/*
 * Walks an IntObjectHashMap by slot index. Each index from nextIndex is wrapped in a new
 * IntObjectEntry that remembers the map and that slot.
 */
package app.core;

/**
 * Iterator for entries in map.
 */
public final class EntryIterator extends IndexIterator implements Cursor {

    /**
     * Entry.
     */
    public IntObjectEntry current;

    /**
     * Map.
     */
    public final IntObjectHashMap owner;

    /**
     * Constructor.
     */
    public EntryIterator(IntObjectHashMap map) {
        super(map, 0);
        this.owner = map;
    }

    @Override
    public final Object next() {
       // A new entry object is made on every call and kept in current, because remove needs it;
       // calling remove before next has no entry to update.
       return this.current = new IntObjectEntry(owner, nextIndex());
   }

    @Override
    public final void remove() {
        super.remove();
        // The returned entry's index is set to -1, so it no longer points at the slot just
        // removed.
        this.current.index = -1;
    }
}
