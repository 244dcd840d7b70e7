package app.core;

/** A source of values read by their index. */
public interface IndexedSource {
    Object get(int index);
}
