package app.core;

import com.google.common.collect.Iterables;
import java.util.Iterator;

/** The concatenation of several iterables: their elements one part after another, in order. */
public final class ConcatIterable implements Iterable {
    public final Iterable[] parts;

    public ConcatIterable(Iterable[] parts) {
        this.parts = parts;
    }

    @Override
    public Iterator iterator() {
        return Iterables.concat(this.parts).iterator();
    }
}
