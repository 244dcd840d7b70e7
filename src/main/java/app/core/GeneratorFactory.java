package app.core;

/**
 * Visitor of one class's Kotlin metadata as a writer sees it: one call per function, property and
 * type alias, then finish.
 */
public abstract class GeneratorFactory {
    public abstract DeclarationVisitor newEntry(int flags, String name);

    public abstract EntryVisitor newRangeEntry(int flags, int getterFlags, int setterFlags, String name);

    public abstract FieldSink newNamedEntry(int flags, String name);

    public abstract void finish();
}
