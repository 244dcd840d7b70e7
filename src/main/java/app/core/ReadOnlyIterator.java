/*
 * Base for iterators whose remove always throws UnsupportedOperationException, leaving hasNext and
 * next to subclasses.
 */
package app.core;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
