package app.core;

/** Visitor of a Kotlin package's JVM extensions: local delegated properties and the module name. */
public abstract class RequestVisitor implements TypeProvider {
    public static final ExtensionType TYPE = new ExtensionType(RequestVisitor.class);

    @Override
    public ExtensionType getType() {
        return TYPE;
    }

    public abstract EntryVisitor newField(int flags, int accessorFlags, int mutatorFlags, String name);

    public abstract void setLabel(String name);

    /** Called once after everything else; nothing to finish by default. */
    public void finish() {
    }
}
