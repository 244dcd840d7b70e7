package app.core;

import java.util.Arrays;

/**
 * A growable list of primitive ints: elements[0..size) are the values in order; the array may
 * be longer than size.
 */
public final class IntList {
    public int[] elements;
    public int size;

    public IntList() {
        this.elements = new int[10];
    }

    /** Wraps elements[0..size) without copying. */
    public IntList(int[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public void add(int value) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(10, size * 2));
        }
        elements[size++] = value;
    }

    public int getInt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds for size " + size);
        }
        return elements[index];
    }
}
