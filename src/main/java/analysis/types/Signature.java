package analysis.types;

/**
 * A field definition together with the class definition that holds it.
 */
public final class Signature {
    public final TypeDecl holder;
    public final FieldDef field;

    private Signature(TypeDecl holder, FieldDef field) {
        this.holder = holder;
        this.field = field;
    }

    /** The field's reference. */
    public FieldRef reference() {
        return (FieldRef) field.reference;
    }

    public static Signature of(TypeDecl holder, FieldDef field) {
        return new Signature(holder, field);
    }
}
