package app.core;

import java.util.AbstractSet;

/** Base of entry sets whose typed iterator is an IntEntryCursor. */
public abstract class IntEntrySetBase extends AbstractSet implements TypedEntrySet {
    @Override
    public abstract IntEntryCursor typedIterator();
}
