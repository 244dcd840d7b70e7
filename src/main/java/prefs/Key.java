package prefs;

/** A key naming a value of type T. */
public final class Key<T> {
}
