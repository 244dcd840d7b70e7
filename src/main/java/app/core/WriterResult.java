package app.core;

/** Visitor of one effect of a Kotlin contract. */
public abstract class WriterResult {
}
