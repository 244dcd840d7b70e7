package app.core;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The key set with no keys (KeySets.EMPTY_SET). */
public final class EmptyKeySet extends AbstractSet implements KeySet {
    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
