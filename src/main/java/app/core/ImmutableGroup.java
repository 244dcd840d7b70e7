package app.core;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Base of the immutable collections of the copied collection library: every change (add,
 * remove, addAll, removeAll, retainAll, clear) is unsupported unless a subclass overrides it.
 */
public abstract class ImmutableGroup extends AbstractCollection {
    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
