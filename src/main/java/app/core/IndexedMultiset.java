package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Immutable multiset of the copied library: its distinct elements stand at positions 0..n-1 with
 * their counts (getEntry), and iteration yields each element as often as it is counted.
 */
public abstract class IndexedMultiset extends ImmutableGroup implements ReadOnlyCollection, Serializable {
    /** Whether this multiset is a view over part of a larger structure. */
    public abstract boolean isSet();

    /** The i-th distinct element with its count. */
    public abstract CountedElement getEntry(int i);

    /** The distinct elements. */
    public abstract Capacity keySetView();

    /** How often element occurs; 0 when absent. */
    public abstract int countOf(Object element);

    @Override
    public boolean contains(Object element) {
        return countOf(element) > 0;
    }

    @Override
    public Iterator iterator() {
        int distinct = keySetView().size();
        return new Iterator() {
            int index;
            int left;
            Object element;

            @Override
            public boolean hasNext() {
                return this.left > 0 || this.index < distinct;
            }

            @Override
            public Object next() {
                if (this.left <= 0) {
                    if (this.index >= distinct) {
                        throw new NoSuchElementException();
                    }
                    CountedElement entry = getEntry(this.index++);
                    this.element = entry.getElement();
                    this.left = entry.getCount();
                }
                this.left--;
                return this.element;
            }
        };
    }
}
