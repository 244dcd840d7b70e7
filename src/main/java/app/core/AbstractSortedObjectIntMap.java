package app.core;

import java.util.SortedMap;

/** Base of the object-to-int maps with an order of their own: their views are ordered too. */
public abstract class AbstractSortedObjectIntMap extends ObjectIntMapBase implements SortedMap {

    @Override
    public abstract SortedObjectSet keySet();

    /** The entries in the map's order. */
    public abstract SortedIntEntrySet entryView();

    /** The entries in the map's order, for callers that iterate them without boxing concerns. */
    public abstract SortedIntEntrySet fastEntrySet();
}
