package app.core;

import com.google.common.base.Predicate;
import com.google.common.collect.AbstractIterator;
import java.util.Iterator;

/** Iterator over the elements of source that predicate accepts, in source order. */
public final class TransformingIterator extends AbstractIterator {
    public final Iterator source;
    public final Predicate predicate;

    public TransformingIterator(Iterator source, Predicate predicate) {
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
