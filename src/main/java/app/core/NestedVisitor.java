package app.core;

/** Visitor of one function of a Kotlin-metadata declaration container. */
public interface NestedVisitor {
}
