package app.core;

/** A platform extension of a Kotlin-metadata type alias: its type, and how it fills the extension visitor of that type. */
public interface ExtraProperty {
    ExtensionType key();

    void apply(TypeResult visitor);
}
