package app.core;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

/**
 * Spliterator over the objects function makes of each int of source; it splits where source
 * splits, and adds characteristics to the order and size ones of source.
 */
public final class MappedSpliterator implements Spliterator {
    public final Spliterator.OfInt source;
    public final IntFunction function;
    public final int extraCharacteristics;
    /** The order of a SORTED spliterator, or null for natural order. */
    public final Comparator comparator;

    public MappedSpliterator(Spliterator.OfInt source, IntFunction function, int extraCharacteristics, Comparator comparator) {
        this.source = source;
        this.function = function;
        this.extraCharacteristics = extraCharacteristics;
        this.comparator = comparator;
    }

    @Override
    public boolean tryAdvance(Consumer action) {
        return this.source.tryAdvance((IntConsumer) i -> action.accept(this.function.apply(i)));
    }

    @Override
    public void forEachRemaining(Consumer action) {
        this.source.forEachRemaining((IntConsumer) i -> action.accept(this.function.apply(i)));
    }

    @Override
    public Spliterator trySplit() {
        Spliterator.OfInt split = this.source.trySplit();
        return split == null ? null : new MappedSpliterator(split, this.function, this.extraCharacteristics, this.comparator);
    }

    @Override
    public long estimateSize() {
        return this.source.estimateSize();
    }

    @Override
    public int characteristics() {
        return (ORDERED | SIZED | SUBSIZED) & this.source.characteristics() | this.extraCharacteristics;
    }

    @Override
    public Comparator getComparator() {
        if (hasCharacteristics(SORTED)) {
            return this.comparator;
        }
        throw new IllegalStateException();
    }
}
