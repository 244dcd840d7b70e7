/*
 * Comparator whose kind picks how its arguments and owner are read. Kind 0 casts both arguments to
 * SortableEntry and the owner to an EntryOrdering, reading each key. Any other kind casts them to
 * CountEntry and the owner to a CountOrdering with an OrderSpec, reading each count. Arguments or
 * an owner of another type fail with ClassCastException.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;

public final class OrderingComparator implements Comparator {
    public final int kind;
    public final AbstractIterable owner;

    public OrderingComparator(AbstractIterable abstractIterable, int i) {
        this.kind = i;
        this.owner = abstractIterable;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        AbstractIterable abstractIterable = this.owner;
        switch (i) {
            case 0:
                Map.Entry entry = (SortableEntry) obj;
                Map.Entry entry2 = (SortableEntry) obj2;
                ((EntryOrdering) abstractIterable).source.getClass();
                entry.getKey();
                entry2.getKey();
                throw null;
            default:
                CountEntry countEntry = (CountEntry) obj;
                CountEntry countEntry2 = (CountEntry) obj2;
                ((OrderSpec) ((CountOrdering) abstractIterable).order).getClass();
                countEntry.getCount();
                countEntry2.getCount();
                throw null;
        }
    }
}
