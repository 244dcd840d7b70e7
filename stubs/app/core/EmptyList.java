// Stands for Kotlin's kotlin.collections.EmptyList (the shared empty read-only list).
package app.core;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The shared empty read-only list; reads hand on to Kotlin's emptyList().
 */
public final class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();

    private static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return EMPTY.toString();
    }
}
