package app.core;

import java.util.Arrays;

/**
 * A growable list of primitive booleans: elements[0..size) are the values in order; the array
 * may be longer than size.
 */
public final class BooleanList {
    public boolean[] elements;
    public int size;

    public BooleanList() {
        this.elements = new boolean[10];
    }

    public void add(boolean value) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(10, size * 2));
        }
        elements[size++] = value;
    }

    public boolean getBoolean(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds for size " + size);
        }
        return elements[index];
    }
}
