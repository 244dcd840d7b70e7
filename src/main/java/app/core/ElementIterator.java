package app.core;

import java.util.Iterator;

/** An iterator over ints that can hand out each element without boxing. */
public interface ElementIterator extends Iterator {
    int nextInt();
}
