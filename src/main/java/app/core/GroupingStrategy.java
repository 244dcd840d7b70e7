/*
 * Base grouping strategy that always reports itself trivial and simplifies to itself, leaving
 * subclasses to split a RefList into groups.
 */
package app.core;

import java.util.Collection;

public abstract class GroupingStrategy extends Strategy {

    @Override
    public final GroupingStrategy simplify() {
        return this;
    }

    @Override
    public final boolean isTrivial() {
        return true;
    }

    public abstract Collection group(RefList nodes);

}
