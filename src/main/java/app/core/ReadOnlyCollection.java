package app.core;

import java.util.Collection;

/** A multimap's entries or keys view: it changes only as far as its multimap allows changes. */
public interface ReadOnlyCollection extends Collection {
}
