package app.core;

/** Visitor of a platform extension of a Kotlin-metadata type alias. */
public interface TypeResult {
}
