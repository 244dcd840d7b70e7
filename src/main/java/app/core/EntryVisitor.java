package app.core;

/** Visitor of one Kotlin property. */
public abstract class EntryVisitor {

    public EntryVisitor() {
    }

    public EntryVisitor(int api) {
    }

    /** Extension visitor of the given type; none by default. */
    public TypeProvider typeOf(ExtensionType type) {
        return null;
    }

    public TypeParameterWriter typeParameter(int flags, String name, int id, Variance variance) {
        return null;
    }

    /** Receiver parameter type. */
    public AbstractTypeVisitor arrayOf(int flags) {
        return null;
    }

    /** Setter parameter. */
    public ValueParameterWriter classType(int flags, String name) {
        return null;
    }

    /** Return type. */
    public AbstractTypeVisitor argumentOf(int flags) {
        return null;
    }

    /** Version requirement. */
    public InfoWriter outerType() {
        return null;
    }

    /** Called once after the property's parts; nothing to finish by default. */
    public void visitEnd() {
    }
}
