package app.core;

/** A platform extension of a Kotlin-metadata value parameter: its type, and how it fills the visitor of that type. */
public interface ValueParameterExtension {
    ExtensionType key();

    void bind(TypeRef visitor);
}
