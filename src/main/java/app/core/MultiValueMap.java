package app.core;

import java.util.Iterator;
import java.util.Spliterator;

/**
 * A map holding several values per key, seen as a collection of key-value pairs: the entry view
 * of such a map (EntryCollection) reads and writes through these members.
 */
public interface MultiValueMap {
    /** Number of key-value pairs, counting each value under a key once. */
    int size();

    void clear();

    /** Whether the pair (key, value) is present. */
    boolean containsEntry(Object key, Object value);

    /** Removes the single pair (key, value); answers whether it was present. */
    boolean remove(Object key, Object value);

    /** Iterator over the pairs as Map.Entry objects. */
    Iterator entryIterator();

    Spliterator entrySpliterator();
}
