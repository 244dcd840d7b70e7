/*
 * Iterates a map's values by reading its value array at each index that the inherited index
 * iteration yields.
 */
package app.core;

public final class ArrayValueIterator extends IndexIterator implements Cursor {
        public final IntObjectHashMap source;
        public ArrayValueIterator(IntObjectHashMap source) {
            super(source, 0);
            this.source = source;
        }
        @Override
        public final Object next() { return source.valueArray[nextIndex()]; }
}
