package app.core;

/** Base of the type mappers that resolve call arguments and dispatch targets. */
public abstract class TopologicalSorter {
}
