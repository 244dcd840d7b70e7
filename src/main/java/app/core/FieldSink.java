package app.core;

/** Visitor of one type alias of a Kotlin-metadata declaration container. */
public interface FieldSink {
}
