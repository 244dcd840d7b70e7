package app.core;

/** An annotation of a Kotlin-metadata declaration. */
public interface AnnotationRef {
}
