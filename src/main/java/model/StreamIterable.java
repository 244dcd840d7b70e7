/*
 * Iterable view over a single Stream; every variant returns the stream's iterator.
 */
package model;

import java.util.Iterator;
import java.util.stream.Stream;

public final class StreamIterable
        implements Iterable {
    public final int variant;
    public final Stream stream;

    /**
     * Stream.iterator is a terminal operation, so a second call on the same instance throws
     * IllegalStateException.
     */
    @Override
    public final Iterator iterator() {
        int variant = this.variant;
        Stream stream = this.stream;
        switch(variant) {
        case 0:
            return stream.iterator();
        case 1:
            return stream.iterator();
        default:
            return stream.iterator();
        }
    }

    public StreamIterable(Stream str, int flag) {
        this.variant = flag;
        this.stream = str;
    }
}
