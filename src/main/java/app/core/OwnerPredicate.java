package app.core;

import analysis.types.Holder;
import java.util.function.Predicate;

/**
 * Matches items whose owner is the target by reference, not by equals.
 */
public final class OwnerPredicate implements Predicate {
    public final Holder target;

    public OwnerPredicate(Holder holder) {
        this.target = holder;
    }

    @Override
    public final boolean test(Object obj) {
        return ((OwnedItem) obj).owner == this.target;
    }
}
