package app.core;

/** Walks the keys of an IntKeyHashMap without boxing. */
public final class HashKeyIterator extends BaseArrayIterator implements ElementIterator {
    public HashKeyIterator(IntKeyHashMap map) {
        super(map, 0);
    }

    @Override
    public int nextInt() {
        return map.keyTable[nextIndex()];
    }

    @Override
    public Object next() {
        return Integer.valueOf(nextInt());
    }
}
