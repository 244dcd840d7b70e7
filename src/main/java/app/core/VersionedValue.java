package app.core;

/**
 * A value held on the operand stack of class-file code; version is its height on the stack (0 at
 * the bottom).
 */
public class VersionedValue extends Context2 {
    public final ValueMeta meta;
    public final int version;

    public VersionedValue(ValueMeta meta, int version) {
        this.meta = meta;
        this.version = version;
        this.type = meta.type;
    }

    /** A new value like this one, at stack height version. */
    public VersionedValue withVersion(int version) {
        return new VersionedValue(meta, version);
    }
}
