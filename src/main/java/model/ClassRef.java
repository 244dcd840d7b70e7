package model;

/** A class reference, as a class visitor is shown it (a nest host or a sealed subclass). */
public interface ClassRef {
}
