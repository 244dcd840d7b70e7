package app.core;

/** Walks an ObjectLinkedMap's keys in insertion order; remove takes out the last key returned. */
public final class LinkedKeyIterator implements BaseIterator {
    public final LinkedEntryIterator entries;

    public LinkedKeyIterator(ObjectLinkedMap map) {
        this.entries = new LinkedEntryIterator(map);
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        return this.entries.next().getKey();
    }

    @Override
    public final void remove() {
        this.entries.remove();
    }
}
