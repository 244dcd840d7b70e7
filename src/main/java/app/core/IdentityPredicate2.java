/*
 * Matches only the exact Target object it was built with, comparing by reference rather than by
 * equals.
 */
package app.core;

import java.util.function.Predicate;

public final class IdentityPredicate2 implements Predicate<Object> {
    public final Target target;

    public IdentityPredicate2(Target target) {
        this.target = target;
    }

    public final boolean test(Object candidate) {
        return (Target) candidate == this.target;
    }
}
