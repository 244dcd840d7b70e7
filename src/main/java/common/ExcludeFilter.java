package common;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Stream filter of the copied collection library, one class for several lambdas told apart by kind.
 * Kind 7 (the parallel stream of a set difference) keeps the elements the captured collection does
 * not contain.
 */
public final class ExcludeFilter implements Predicate {
    public final int kind;
    public final Object captured;

    public ExcludeFilter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final boolean test(Object element) {
        switch (this.kind) {
            case 7:
                return !((Collection) this.captured).contains(element);
            default:
                throw new IllegalStateException("ExcludeFilter kind " + this.kind);
        }
    }
}
