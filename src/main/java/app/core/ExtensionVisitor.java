package app.core;

/** Visitor of a Kotlin class's JVM extensions: local delegated properties, module name, anonymous object origin and JVM flags. */
public abstract class ExtensionVisitor implements ClassVisitorBase {
    public static final ExtensionType TYPE = new ExtensionType(ExtensionVisitor.class);

    @Override
    public ExtensionType getType() {
        return TYPE;
    }

    public abstract EntryVisitor addEntry(int flags, int accessorFlags, int mutatorFlags, String name);

    public abstract void setName(String name);

    public abstract void setInternalName(String internalName);

    public abstract void setAccessFlags(int accessFlags);

    /** Called once after everything else; nothing to finish by default. */
    public void end() {
    }
}
