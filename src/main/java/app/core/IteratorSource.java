package app.core;

/** Opens a fresh iterator over its items on each call. */
public interface IteratorSource {
   Object open();
}
