package app.core;

import java.util.AbstractList;

/** An unmodifiable list of exactly one element. */
public final class SingletonList<E> extends AbstractList<E> {
    private final E element;

    public SingletonList(E element) {
        this.element = element;
    }

    @Override
    public E get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 1");
        }
        return element;
    }

    @Override
    public int size() {
        return 1;
    }
}
