/*
 * Guava predicate that holds a list of predicates and is satisfied when any one of them accepts
 * the input. It tests them in list order and stops at the first match, and an empty list yields
 * false. Equality and hashing follow the list, so two instances with equal lists in the same order
 * are equal.
 */
package app.core;

import com.google.common.base.Predicate;
import java.io.Serializable;
import java.util.List;

public final class OrPredicate implements Predicate, Serializable {

    public final List predicates;

    public OrPredicate(List predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean apply(Object input) {
        int i = 0;
        while (i < this.predicates.size()) {
            // Each element must be a Predicate, or the cast throws.
            Predicate pred = (Predicate)this.predicates.get(i);
            if (!pred.apply(input)) {
                i = i + 1;
                continue;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OrPredicate) {
            OrPredicate other = (OrPredicate)o;
            return this.predicates.equals(other.predicates);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Because of the fixed offset, this hash differs from the list's own hash.
        return this.predicates.hashCode() + 87855567;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Predicates.or(");
        Object list = this.predicates;
        boolean firstTime = true;
        for (Object some : (List)list) {
            // Commas go only between elements; e.g. predicates a and b print as
            // Predicates.or(a,b).
            if (!firstTime) {
                builder.append(',');
            }
            builder.append(some);
            firstTime = false;
        }

        return builder.append(')').toString();
    }

}
