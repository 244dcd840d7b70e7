package app.core;

import java.util.Iterator;

/** A collection of elements that can be counted and walked. */
public interface ElementCollection {
    /** The number of elements. */
    int count();

    /** An iterator over the elements. */
    Iterator elementIterator();
}
