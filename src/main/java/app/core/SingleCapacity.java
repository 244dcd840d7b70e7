package app.core;

import java.util.Collections;
import java.util.Iterator;

/** Immutable set of exactly one element. */
public final class SingleCapacity extends Capacity {
    public final transient Object element;

    public SingleCapacity(Object element) {
        element.getClass();
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object other) {
        return this.element.equals(other);
    }

    @Override
    public Iterator iterator() {
        return new ForwardingIterator(2, Collections.singleton(this.element).iterator());
    }

    @Override
    public int copyInto(int offset, Object[] dest) {
        dest[offset] = this.element;
        return offset + 1;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + this.element + "]";
    }
}
