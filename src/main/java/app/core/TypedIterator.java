package app.core;

import java.util.Iterator;

/** Iterator handed out by an AbstractTypedSet. */
public interface TypedIterator extends Iterator {
}
