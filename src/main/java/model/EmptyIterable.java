package model;

import java.util.Collections;
import java.util.Iterator;

/** An iterable with no elements; the kind tells its users apart and changes nothing. */
public final class EmptyIterable implements Iterable {
    public final int kind;

    public EmptyIterable(int kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
