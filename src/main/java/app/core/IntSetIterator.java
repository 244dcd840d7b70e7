package app.core;

/** Walks a LinkedIntMap's values in insertion order; remove takes out the entry. */
public final class IntSetIterator extends LinkedIntCursor implements ElementIterator {

    public IntSetIterator(LinkedIntMap map) {
        super(map, 0);
    }

    @Override
    public final int nextInt() {
        return this.map.valueTable[advanceIndex()];
    }

    @Override
    public final Object next() {
        return nextInt();
    }
}
