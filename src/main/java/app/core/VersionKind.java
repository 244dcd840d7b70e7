package app.core;

/** What a version requirement's version is a version of. */
public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION
}
