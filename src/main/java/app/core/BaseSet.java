package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

/** A set whose iteration is given by createIterator. */
public abstract class BaseSet extends AbstractSet {
    public abstract BaseIterator createIterator();

    @Override
    public Iterator iterator() {
        return this.createIterator();
    }
}
