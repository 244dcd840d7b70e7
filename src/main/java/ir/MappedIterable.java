package ir;

import java.util.Iterator;

/**
 * An iterable whose elements come from a mapped view of another iterable; each iteration reads
 * the view again.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MappedIterable implements Iterable {
    public final Iterable mapped;

    public MappedIterable(Iterable mapped) {
        this.mapped = mapped;
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
