package app.core;

import analysis.types.FieldRef;

/** A class-file read of an instance field (getfield): the field referenced and the field as declared. */
public final class NameAndType {
    public final FieldRef field;
    public final FieldRef declaredField;

    public NameAndType(FieldRef field, FieldRef declaredField) {
        this.field = field;
        this.declaredField = declaredField;
    }
}
