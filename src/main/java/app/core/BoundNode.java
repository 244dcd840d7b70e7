package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The pool of members bound for one class by a ScopedBase: its own members and those it takes from
 * its supertypes.
 */
public class BoundNode {
    public final Set values = new HashSet();
}
