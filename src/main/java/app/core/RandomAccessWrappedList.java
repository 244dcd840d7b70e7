package app.core;

import java.util.List;
import java.util.RandomAccess;

/** WrappedList over a random-access list, marked RandomAccess too. */
public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {

    public RandomAccessWrappedList(AbstractMultimap multimap, Object key, List list, TrackedCollection ancestor) {
        super(multimap, key, list, ancestor);
    }
}
