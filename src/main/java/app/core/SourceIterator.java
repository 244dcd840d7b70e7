package app.core;

/**
 * An iterator an adapter hands on to (see IteratorAdapter).
 */
public interface SourceIterator extends java.util.Iterator {
}
