/*
 * Decides whether an item list offers no alternatives, using the items and an optional Filter
 * captured at construction along with the ResolveContext's type store.
 */
package app.core;

import analysis.types.Filter;
import analysis.types.ResolveContext;
import analysis.types.TypeStore;
import app.util.MathUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ItemChecker {
    public final ResolveContext context;
    public final TypeStore typeSystem;
    public final Filter filter;
    public final RefList node;
    public final ArrayList items;

    public ItemChecker(ResolveContext x, RefList list, ArrayList items, Filter filter) {
        this.context = x;
        this.typeSystem = x.environment.typeStore;
        this.node = list;
        this.items = items;
        this.filter = filter;
    }

    // With a filter every item has to pass the predicate; without one the mapped items may number at most one.
    public final boolean hasNoAlternatives() {
        ArrayList items = this.items;
        Filter filter = this.filter;
        boolean allMatch = false;
        if (filter != null) {
            ItemPredicate predicate = new ItemPredicate(4);
            // Starts true so an empty list counts as all matching; the loop stops at the first
            // item the predicate rejects.
            allMatch = true;
            for (Object item : items) {
                if (!predicate.apply(item)) {
                    allMatch = false;
                    break;
                }
            }
        }
        boolean isEmpty;
        if (allMatch) {
            isEmpty = true;
        } else {
            if (filter == null) {
                // A single item returns true at once, without mapping.
                if (items.size() == 1) {
                    isEmpty = true;
                } else {
                    ItemSequence mapped = MathUtil.map(items, new ItemMapper(5));
                    int count;
                    // Counts directly when the mapped sequence is a Collection; otherwise it walks
                    // the iterator and narrows the long total through MathUtil.checkedToInt.
                    if ((Object) mapped instanceof Collection) {
                        count = ((Collection) (Object) mapped).size();
                    } else {
                        Iterator iterator = mapped.iterator();
                        long total = 0L;
                        while (iterator.hasNext()) {
                            iterator.next();
                            total += 1L;
                        }
                        count = MathUtil.checkedToInt(total);
                    }
                    // Mapping three items down to one gives count 1 and a true result, and a count
                    // of zero is also true.
                    isEmpty = count <= 1;
                }
            } else {
                // With a filter, one rejected item makes the result false whatever the list size.
                isEmpty = false;
            }
        }
        return isEmpty;
    }
}
