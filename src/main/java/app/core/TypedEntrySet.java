package app.core;

import java.util.Iterator;
import java.util.Set;

/** An entry set that also hands out an iterator over its own entry type. */
public interface TypedEntrySet extends Set {
    Iterator typedIterator();
}
