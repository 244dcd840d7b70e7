package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;

/** Base of the object collections whose elements are walked through elementIterator. */
public abstract class AbstractElementCollection extends AbstractCollection {

    /** An iterator over the elements, in the collection's order. */
    public abstract Iterator elementIterator();
}
