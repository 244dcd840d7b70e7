/*
 * Pairs a base FlaggedValue with a NamedValue annotation. Nullability is copied from the base,
 * equality and hashing use both parts, and toString shows only the base.
 */
package app.syntax;

import java.util.Objects;

public final class AnnotatedValue extends FlaggedValue {
    public final FlaggedValue base;
    public final NamedValue annotation;

    public AnnotatedValue(FlaggedValue base, NamedValue annotation) {
        // base.nullable is read before any field is assigned, so a null base throws a
        // NullPointerException here.
        super(base.nullable);
        this.base = base;
        this.annotation = annotation;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof AnnotatedValue)) return false;
        return base.equals(((AnnotatedValue) any).base) && annotation.equals(((AnnotatedValue) any).annotation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(base, annotation);
    }

    @Override
    public String toString() {
        var format = new StringBuilder();
        return format.append("annotated ")
                .append(base.toString())
                .toString();
    }
}
