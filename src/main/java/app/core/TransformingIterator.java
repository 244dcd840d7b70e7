package app.core;

import com.google.common.collect.AbstractIterator;
import java.util.Iterator;

/** Iterator over the elements of source that predicate accepts, in source order. */
public final class TransformingIterator extends AbstractIterator {
    public final Iterator source;
    public final Transformer2 predicate;

    public TransformingIterator(Iterator source, Transformer2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected Object computeNext() {
        while (this.source.hasNext()) {
            Object element = this.source.next();
            if (this.predicate.apply(element)) {
                return element;
            }
        }
        return endOfData();
    }
}
