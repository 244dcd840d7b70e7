package app.core;

import java.util.Set;

/**
 * A Set of the copied collection library; it adds no members to java.util.Set.
 */
public interface SetContract extends Set {
}
