package app.core;

import java.util.Set;

/** A map's entry set as the copied collection maps hand it out. */
public interface EntrySet extends Set {
}
