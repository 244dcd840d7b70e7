package analysis.types;

import app.core.MemberDef;
import app.core.Reference;

/** The definition of a field in a class, named by its FieldRef, with its access flags. */
public class FieldDef extends MemberDef implements Reference {
    public final FieldFlags accessFlags;

    public FieldDef(FieldRef reference) {
        this(reference, new FieldFlags(0));
    }

    public FieldDef(FieldRef reference, FieldFlags accessFlags) {
        super(reference);
        this.accessFlags = accessFlags;
    }
}
