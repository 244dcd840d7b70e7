package app.core;

import java.util.AbstractCollection;

/** Base of collections of ints: the boxed methods unbox and call the int ones. */
public abstract class IntCollectionBase extends AbstractCollection implements IntValues {

    public abstract boolean contains(int i);

    public abstract ElementIterator elementIterator();

    @Override
    public ElementIterator iterator() {
        return elementIterator();
    }

    @Override
    public ElementIterator intIterator() {
        return elementIterator();
    }

    @Override
    public boolean contains(Object o) {
        return o instanceof Integer && contains(((Integer) o).intValue());
    }
}
