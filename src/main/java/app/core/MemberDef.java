package app.core;

import analysis.types.MemberRef;

/** The definition of a field or method in a class, named by its reference. */
public abstract class MemberDef {
    public final MemberRef reference;

    protected MemberDef(MemberRef reference) {
        this.reference = reference;
    }
}
