package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An array-backed list of objects whose array and size are open to the iterators of the
 * library: elements[0..size) are the values in order, and the array may be longer than size.
 */
public final class ObjectList extends AbstractList implements RandomAccess {
    public Object[] elements;
    public int size;

    public ObjectList(int capacity) {
        this.elements = new Object[Math.max(capacity, 0)];
    }

    @Override
    public Object get(int index) {
        checkIndex(index, size);
        return elements[index];
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index, size);
        Object old = elements[index];
        elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        checkIndex(index, size + 1);
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(2, size * 2));
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkIndex(index, size);
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        modCount++;
        return old;
    }

    @Override
    public int size() {
        return size;
    }

    private static void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds for size " + bound);
        }
    }
}
