package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A fixed set of elements, each given a position 0..size-1 in the order they were listed, so that
 * subsets can be kept as bit sets (see BitSetView).
 */
public final class IndexedUniverse {
    public final Index index;

    public IndexedUniverse(List elements) {
        this.index = new Index(elements);
    }

    /** The elements by position and the position of each element. */
    public static final class Index {
        public final Object[] elements;
        public final Map positions;
        public final int size;

        Index(List elements) {
            this.elements = elements.toArray();
            this.positions = new HashMap();
            for (int i = 0; i < this.elements.length; i++) {
                // A repeated element keeps its first position.
                this.positions.putIfAbsent(this.elements[i], i);
            }
            this.size = this.elements.length;
        }
    }
}
