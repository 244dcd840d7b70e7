package app.core;

import java.util.Collection;

/** A collection of ints that can be walked without boxing. */
public interface IntValues extends Collection {
    ElementIterator intIterator();
}
