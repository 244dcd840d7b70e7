package app.core;

import java.util.Iterator;

/** Iterator handed out by a BaseSet. */
public interface BaseIterator extends Iterator {
}
