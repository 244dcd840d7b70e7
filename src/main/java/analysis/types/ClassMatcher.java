/*
 * Matches an argument, cast to TypeNode, only when it is the same object as the context's selected
 * node at the time test runs.
 */
package analysis.types;

import java.util.function.Predicate;

public final class ClassMatcher
        implements Predicate {

    public final StreamContext env;

    public ClassMatcher(StreamContext env) {
        this.env = env;
    }

    @Override
    public final boolean test(Object x) {
        return
            (TypeNode) x == this.env.selected;
    }
}
