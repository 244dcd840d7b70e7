package app.core;

import java.util.HashMap;

/** AbstractMultimap keeping each key's values in an ArrayList, in insertion order (duplicates kept). */
public final class ArrayMultimap extends AbstractMultimap {
    /** Capacity of the list made for a new key. */
    public final int initialCapacity;

    public ArrayMultimap() {
        this(3);
    }

    public ArrayMultimap(int initialCapacity) {
        super(new HashMap());
        this.initialCapacity = initialCapacity;
    }
}
