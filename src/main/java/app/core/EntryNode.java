package app.core;

/** A local delegated property recorded by ClassEditor: its flags and name, replayed into another visitor. */
public final class EntryNode extends EntryVisitor {
    public final int flags;
    public final int accessorFlags;
    public final int mutatorFlags;
    public final String name;

    public EntryNode(int flags, int accessorFlags, int mutatorFlags, String name) {
        this.flags = flags;
        this.accessorFlags = accessorFlags;
        this.mutatorFlags = mutatorFlags;
        this.name = name;
    }

    /** The target already got flags and name when it made the visitor; only the end is left to replay. */
    public void accept(EntryVisitor visitor) {
        visitor.visitEnd();
    }
}
