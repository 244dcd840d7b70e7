package app.core;

import analysis.types.FieldRef;

/** A class-file read of a static field (getstatic): pushes the value of field. */
public final class FieldOp {
    public final FieldRef field;

    public FieldOp(FieldRef field) {
        this.field = field;
    }
}
