package app.core;

/**
 * Visitor of one Kotlin-metadata value parameter: its type, its vararg element type (the optional
 * type), its platform extensions, then the end.
 */
public abstract class SignatureVisitor {
    /** The type of the parameter, or null to skip it. */
    public abstract TypeRef visitType(int flags);

    /** The element type of a vararg parameter, or null to skip it. */
    public abstract TypeRef visitOptionalType(int flags);

    /** The visitor of the platform extension of the given type, or null for none. */
    public abstract TypeRef visitEntry(ExtensionType type);

    public void visitEnd() {
    }
}
