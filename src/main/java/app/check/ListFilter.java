package app.check;

import app.core.RefList;
import java.util.function.Predicate;

/**
 * Group filter of the merge policies; kind 15 (the only one made) picks the groups of a single
 * class and moves their class into the captured leftovers group.
 */
public final class ListFilter implements Predicate {
    public final int kind;
    public final Object captured;

    public ListFilter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public boolean test(Object value) {
        RefList group = (RefList) value;
        RefList leftovers = (RefList) this.captured;
        if (!group.isSingleton()) {
            return false;
        }
        leftovers.elements.addAll(group.elements);
        return true;
    }
}
