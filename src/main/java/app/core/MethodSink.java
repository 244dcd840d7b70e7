package app.core;

/** Visitor of one property of a Kotlin-metadata declaration container. */
public interface MethodSink {
}
