package app.core;

import com.google.common.collect.Iterators;
import java.util.AbstractCollection;
import java.util.Iterator;

/** Read-only collection holding one boolean. */
public final class SingletonBoolCollection extends AbstractCollection {
    public final boolean element;

    public SingletonBoolCollection(boolean element) {
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Iterators.singletonIterator(this.element);
    }

    @Override
    public int size() {
        return 1;
    }
}
