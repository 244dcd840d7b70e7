package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Read-only collection of the boxed ints held in an IntList. */
public final class IntCollectionView extends AbstractCollection {
    public final IntList list;

    public IntCollectionView(IntList list) {
        this.list = list;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Integer)) {
            return false;
        }
        int value = (Integer) o;
        for (int i = list.size; i-- != 0; ) {
            if (list.elements[i] == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            int next;

            @Override
            public boolean hasNext() {
                return next < list.size;
            }

            @Override
            public Object next() {
                if (next >= list.size) {
                    throw new NoSuchElementException();
                }
                return list.elements[next++];
            }
        };
    }

    @Override
    public final int size() {
        return list.size;
    }
}
