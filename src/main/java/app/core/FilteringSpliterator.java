/*
 * Wraps a spliterator so only elements passing a predicate reach the consumer, using itself as the
 * intermediate consumer of the source.
 */
package app.core;

import java.util.Comparator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class FilteringSpliterator implements Spliterator, Consumer {

    public final Spliterator source;
    public final Predicate filter;
    /**
     * Holds the element just handed over by source.tryAdvance until the filter has seen it.
     */
    public Object v;

    public FilteringSpliterator(Spliterator source, Predicate filter) {
        this.source = source;
        this.filter = filter;
        this.v = null;
    }

    @Override
    public void accept(Object obj) {
        this.v = obj;
    }

    @Override
    public int characteristics() {
        int c = source.characteristics();
        // SIZED and SUBSIZED are dropped because filtering changes the count.
        return c & (SORTED | DISTINCT | ORDERED | NONNULL);
    }

    @Override
    public long estimateSize() {
        // Halved as a guess, since the filtered count is unknown.
        return source.estimateSize() / 2;
    }
    
    @Override
    public Comparator getComparator() {
        return source.getComparator();
    }
    
    @Override
    public boolean tryAdvance(Consumer cm) {
        // Rejected elements keep the loop going; the finally clears v even if the filter or
        // consumer throws, and true is returned only after an accepted element.
        while (source.tryAdvance(this)) {
            try {
                if (!filter.test(v)) continue;
                cm.accept(v);
            } finally {
                v = null;
            }
            return true;
        }
        return false;
    }

    @Override
    public Spliterator trySplit() {
        Spliterator split = source.trySplit();
        // Each split filters its own part with the same predicate.
        return split == null ? null : new FilteringSpliterator(split, Objects.requireNonNull(filter));
    }
}
