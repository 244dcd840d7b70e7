package analysis.types;

import app.core.MemberDef;

/** The definition of a field in a class, named by its FieldRef. */
public class FieldDef extends MemberDef {
    public FieldDef(FieldRef reference) {
        super(reference);
    }
}
