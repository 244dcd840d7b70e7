/*
 * Accepts a StateKey whose owner is the exact MemberRef given, compared by reference; an argument
 * that is not a StateKey fails the cast.
 */
package app.core;

import analysis.types.MemberRef;
import java.util.function.Predicate;

public final class OwnerPredicate implements Predicate {
    public final MemberRef target;

    public OwnerPredicate(MemberRef holder) {
        this.target = holder;
    }

    @Override
    public final boolean test(Object obj) {
        return ((StateKey) obj).owner == this.target;
    }
}
