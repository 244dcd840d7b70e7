package app.core;

/** An element collection that is also the container a view over it reports as its source. */
public interface ElementSource extends ElementCollection, ElementContainer {
}
