package app.core;

import java.util.Collection;

/**
 * Base of the class-merging policies: each has a name for reports, may ask to be skipped, and
 * says whether it splits whole groups (a GroupingStrategy).
 */
public abstract class Strategy {

    /** The policy's name, as reports print it. */
    public abstract String getName();

    /** This policy as a group-splitting one. */
    public abstract GroupingStrategy simplify();

    /** Whether this policy splits whole groups. */
    public abstract boolean isTrivial();

    /** Whether the policy is to be skipped in this run. */
    public boolean isSatisfied() {
        return false;
    }

    /** Drops the groups of fewer than two classes: there is nothing to merge in them. */
    public static void seal(Collection groups) {
        groups.removeIf(group -> ((RefList) group).size() < 2);
    }
}
