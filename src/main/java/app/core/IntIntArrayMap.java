package app.core;

import java.util.Arrays;

/** Map from int keys to int values kept in two parallel arrays, in insertion order. */
public final class IntIntArrayMap {
    public int[] keys;
    public int[] values;
    public int size;

    public IntIntArrayMap() {
        this.keys = new int[4];
        this.values = new int[4];
    }

    /** The slot holding key, searched from the end; -1 when absent. */
    public final int indexOf(int key) {
        int i = this.size;
        while (--i >= 0 && this.keys[i] != key) {
        }
        return i;
    }

    public final boolean containsKey(int key) {
        return this.indexOf(key) >= 0;
    }

    /** The value stored under key, or 0 when it is absent. */
    public final int get(int key) {
        int i = this.indexOf(key);
        return i < 0 ? 0 : this.values[i];
    }

    /** Stores value under key and returns the previous value, or 0 when key was absent. */
    public final int put(int key, int value) {
        int i = this.indexOf(key);
        if (i >= 0) {
            int previous = this.values[i];
            this.values[i] = value;
            return previous;
        }
        if (this.size == this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, this.size * 2);
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.keys[this.size] = key;
        this.values[this.size++] = value;
        return 0;
    }
}
