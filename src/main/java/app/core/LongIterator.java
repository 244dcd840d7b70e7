package app.core;

/**
 * Iterator over primitive longs; nextLong() returns the next value without boxing.
 */
public interface LongIterator extends java.util.Iterator {
    long nextLong();
}
