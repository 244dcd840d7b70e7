package analysis.types;

/**
 * The kind of an encoded value, with the code a dex file's value header carries for it.
 */
public enum ValueKind {
    METHOD_TYPE(0x15),
    ENUM(0x1b),
    NULL(0x1e);

    public final int code;

    ValueKind(int code) {
        this.code = code;
    }
}
