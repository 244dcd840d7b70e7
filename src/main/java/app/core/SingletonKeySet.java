package app.core;

import com.google.common.collect.Iterators;
import java.util.AbstractSet;
import java.util.Iterator;

/** Read-only key set holding one key, compared by identity. */
public final class SingletonKeySet extends AbstractSet implements KeySet {
    public final Object element;

    public SingletonKeySet(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object o) {
        return o == this.element;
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
