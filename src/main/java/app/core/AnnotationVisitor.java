package app.core;

/**
 * Visitor of one annotation's values (the annotation-visitor meaning of ApiVisitor); each call is
 * passed on to the delegate when there is one.
 */
public abstract class AnnotationVisitor {
    public final AnnotationVisitor delegate;

    protected AnnotationVisitor(AnnotationVisitor delegate) {
        this.delegate = delegate;
    }

    /** A primitive, String, type or array value named name (null inside an array). */
    public void setValue(Object value, String name) {
        if (this.delegate != null) {
            this.delegate.setValue(value, name);
        }
    }

    /** An enum value: the enum's descriptor and the constant's name. */
    public void visitEnum(String name, String descriptor, String value) {
        if (this.delegate != null) {
            this.delegate.visitEnum(name, descriptor, value);
        }
    }

    /** A nested annotation value; returns the visitor of its values, or null to skip them. */
    public AnnotationVisitor visitNestedAnnotation(String name, String descriptor) {
        if (this.delegate != null) {
            return this.delegate.visitNestedAnnotation(name, descriptor);
        }
        return null;
    }

    /** An array value; returns the visitor of its elements (visited with a null name), or null. */
    public AnnotationVisitor visitArray(String name) {
        if (this.delegate != null) {
            return this.delegate.visitArray(name);
        }
        return null;
    }

    public void visitEnd() {
        if (this.delegate != null) {
            this.delegate.visitEnd();
        }
    }
}
