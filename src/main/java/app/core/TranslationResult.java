package app.core;

/** What MethodSource.translate gives back: the rewritten class metadata and whether anything changed. */
public final class TranslationResult {
    public final ClassMetadata metadata;
    public final Boolean changed;

    public TranslationResult(ClassMetadata metadata, Boolean changed) {
        this.metadata = metadata;
        this.changed = changed;
    }
}
