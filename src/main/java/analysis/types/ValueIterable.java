/*
 * Yields the values of a ClassMap's entries, each mapped by a ValueMapper bound to that map with
 * ordinal 1; every iterator call begins a new walk.
 */
package analysis.types;

import java.util.Iterator;

public final class ValueIterable
        implements Iterable {

    public final ClassMap map;

    public ValueIterable(ClassMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        ClassMap map = this.map;
        return new
            MappingIterator(
            map.entries.values()
                .iterator(),
            new ValueMapper(map,
                1));
    }
}
