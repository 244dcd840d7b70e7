package app.core;

import java.util.AbstractSet;
import java.util.SortedSet;

/** Base of the ordered entry views of a linked map: a SortedSet whose iterator is a BidiIterator. */
public abstract class AbstractEntrySortedSet extends AbstractSet implements SortedSet {
    @Override
    public abstract BidiIterator iterator();
}
