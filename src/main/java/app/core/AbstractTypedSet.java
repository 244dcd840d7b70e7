package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

/** Set base whose iterator is the subclass's objectIterator. */
public abstract class AbstractTypedSet extends AbstractSet {
    public abstract TypedIterator objectIterator();

    @Override
    public Iterator iterator() {
        return this.objectIterator();
    }
}
