/*
 * Maps the boxed SortedMap methods onto int-keyed ones that subclasses supply. Key arguments are
 * cast to Integer, so other key types throw ClassCastException. entrySet and intEntrySet both
 * return the same entries() view.
 */
package app.core;

import java.util.Set;
import java.util.SortedMap;

public abstract class SortedView extends AbstractMultiMap implements RangedSortedMap
{
    @Override
    public final Set entrySet() {
        return this.entries();
    }
    @Override
    public final EntrySetView intEntrySet() {
        return this.entries();
    }
    @Override
    public final Object firstKey() {
        return this.firstIntKey();
    }
    @Override
    public final SortedMap headMap(final Object o) {
        return this.headMapInt((Integer) o);
    }
    @Override
    public final Object lastKey() {
        return this.lastIntKey();
    }
    @Override
    public final SortedMap subMap(final Object o, final Object o2) {
        final Integer from = (Integer) o;
        final Integer to = (Integer) o2;
        return this.subMapInt(from, to);
    }
    @Override
    public final SortedMap tailMap(final Object o) {
        return this.tailMapInt((Integer) o);
    }
}
