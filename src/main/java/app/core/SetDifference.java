/*
 * Every query reads both sets at call time, so later changes to either set show up at once. size
 * walks all of included on each call, and isEmpty holds when excluded contains every element of
 * included.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;
import java.util.stream.Stream;

/** Live view of the elements of one set that are not contained in another. */
public final class SetDifference extends ModeSet {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final Set included;
    public final Set excluded;

    public SetDifference(Set set, Set set2) {
        this.included = set;
        this.excluded = set2;
    }

    @Override
    public boolean contains(Object obj) {
        return this.included.contains(obj) && !this.excluded.contains(obj);
    }

    @Override
    public Iterator iterator() {
        return new DifferenceIterator(this);
    }

    @Override
    public Stream parallelStream() {
        return this.included.parallelStream().filter(new common.ExcludeFilter(7, this.excluded));
    }

    @Override
    public Stream stream() {
        return this.included.stream().filter(new functional.SetFilter(5, this.excluded));
    }

    @Override
    public boolean isEmpty() {
        return this.excluded.containsAll(this.included);
    }

    @Override
    public int size() {
        // Example: included {a, b, c} and excluded {b, d} give size 2; elements found only in
        // excluded do not count.
        int size = 0;
        for (Object e : this.included) {
            if (!this.excluded.contains(e)) {
                size++;
            }
        }
        return size;
    }
}
