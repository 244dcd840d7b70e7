package app.core;

import java.util.NoSuchElementException;

/** Walks a LinkedCustomHashMap's entries in link order; remove takes out the last one returned. */
public final class CustomEntryIterator implements BidiIterator {
    public final LinkedCustomHashMap map;
    public int nextIndex;
    public int current = -1;

    public CustomEntryIterator(LinkedCustomHashMap map) {
        this.map = map;
        this.nextIndex = map.first;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex != -1;
    }

    @Override
    public final CustomMapEntry next() {
        if (this.nextIndex == -1) {
            throw new NoSuchElementException();
        }
        this.current = this.nextIndex;
        this.nextIndex = this.map.following[this.current];
        return new CustomMapEntry(this.map, this.current);
    }

    @Override
    public final void remove() {
        if (this.current == -1) {
            throw new IllegalStateException();
        }
        // Removing may move later entries to other slots, so the next entry is found again by key.
        boolean more = this.nextIndex != -1;
        Object nextKey = more ? this.map.keys[this.nextIndex] : null;
        this.map.removeEntry(this.current);
        this.current = -1;
        this.nextIndex = more ? this.map.slotOf(nextKey) : -1;
    }
}
