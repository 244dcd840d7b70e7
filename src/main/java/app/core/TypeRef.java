package app.core;

/**
 * A type as Kotlin metadata records it; visiting it hands on the classes it names.
 */
public interface TypeRef extends ReferenceSource {
}
