package app.core;

import java.util.Iterator;

/** Iterator type of LinkedEntrySet, which walks the backing map's links. */
public interface BidiIterator extends Iterator {
}
