package app.core;

import java.util.Collection;

/** The values view of a map of the copied collection library; it adds nothing to Collection. */
public interface ValueCollection extends Collection {
}
