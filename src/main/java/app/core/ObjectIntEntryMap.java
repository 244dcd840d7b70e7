package app.core;

import java.util.Iterator;
import java.util.Set;

/** A map that exposes its entries as an entry set; ProxyMap reads equality, hash and text through it. */
public interface ObjectIntEntryMap {
    EntrySet entrySetView();

    /** The entry set of such a map, with an iterator over its entries. */
    interface EntrySet extends Set {
        Iterator objectIterator();
    }
}
