package app.core;

import java.util.Set;

/** A map's key set as the copied collection maps hand it out. */
public interface KeySet extends Set {
}
