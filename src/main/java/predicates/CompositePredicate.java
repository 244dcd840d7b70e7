package predicates;

import java.util.function.BiPredicate;

/**
 * Joins checks: mode 1 holds when any of them holds, mode 0 when all of them hold.
 */
public final class CompositePredicate implements BiPredicate {
    public final int mode;
    public final BiPredicate[] parts;

    public CompositePredicate(int mode, BiPredicate[] parts) {
        this.mode = mode;
        this.parts = parts;
    }

    @Override
    public boolean test(Object first, Object second) {
        boolean any = mode == 1;
        for (BiPredicate part : parts) {
            if (part.test(first, second) == any) {
                return any;
            }
        }
        return !any;
    }
}
