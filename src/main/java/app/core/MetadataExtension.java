package app.core;

/** A platform extension of Kotlin metadata: writes the platform's own parts of declarations. */
public interface MetadataExtension {
    Companion Companion = new Companion();

    /** Companion of the extension interface. */
    final class Companion {
    }
}
