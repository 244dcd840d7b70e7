package app.core;

import analysis.types.ClassType;
import java.util.Set;

/**
 * The classes a pass removed from the program; resolvers derived with it forget them.
 */
public final class Substitution {
    public final Set<ClassType> removed;

    public Substitution(Set<ClassType> removed) {
        this.removed = removed;
    }

    public boolean isEmpty() {
        return removed.isEmpty();
    }

    public boolean isRemoved(Object type) {
        return removed.contains(type);
    }
}
