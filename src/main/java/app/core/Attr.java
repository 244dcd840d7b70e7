package app.core;

/** A class attribute the class visitor has no dedicated callback for. */
public interface Attr {
}
