/*
 * Wraps one AnnotationInfo as a Value whose equality, hash code and text all come from that
 * annotation, so two instances that hold equal annotations are equal.
 */
package app.core;

public final class AnnotationValue extends Value {
    public final AnnotationInfo annotation;

    public AnnotationValue(AnnotationInfo annotation) {
        // hashCode calls annotation.hashCode() with no null test and relies on this check made at
        // construction.
        Checks.checkNotNull(annotation, "annotation");
        this.annotation = annotation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AnnotationValue)) {
            return false;
        } else {
            AnnotationValue other = (AnnotationValue) obj;
            return !Checks.areEqual(this.annotation, other.annotation) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return this.annotation.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtil.newStringBuilder("AnnotationValue(annotation=").append(this.annotation).append(')').toString();
    }
}
