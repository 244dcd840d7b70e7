package app.core;

/** Map kept in two parallel arrays: the key and value at each position below size. */
public class ArrayPair {
    public Object[] keys;
    public Object[] values;
    public int size;

    public ArrayPair(Object[] keys, Object[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }

    /** Removes the entry at position, moving the later entries down by one. */
    public void removeAt(int position) {
        int tail = size - position - 1;
        System.arraycopy(keys, position + 1, keys, position, tail);
        System.arraycopy(values, position + 1, values, position, tail);
        size--;
        keys[size] = null;
        values[size] = null;
    }
}
