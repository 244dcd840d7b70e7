package app.core;

/** A type parameter of a Kotlin-metadata declaration, as a declaration visitor creates it. */
public interface TypeParameterNode {
}
