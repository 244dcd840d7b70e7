package app.core;

/**
 * Annotation visitor that checks its calls before passing them on: value names are given inside an
 * annotation (named, not in an array), descriptors are valid, and nothing follows visitEnd.
 */
public final class CheckingAnnotationVisitor extends AnnotationVisitor {
    public final boolean named;
    public boolean ended;

    public CheckingAnnotationVisitor(AnnotationVisitor delegate, boolean named) {
        super(delegate);
        this.named = named;
    }

    private void checkNotEnded() {
        if (this.ended) {
            throw new IllegalStateException("Cannot call a visit method after visitEnd has been called");
        }
    }

    private void check(String name) {
        checkNotEnded();
        if (this.named && name == null) {
            throw new IllegalArgumentException("Annotation value name must not be null");
        }
    }

    @Override
    public void setValue(Object value, String name) {
        check(name);
        super.setValue(value, name);
    }

    @Override
    public void visitEnum(String name, String descriptor, String value) {
        check(name);
        DescriptorChecks.checkDescriptor(49, descriptor);
        if (value == null) {
            throw new IllegalArgumentException("Invalid enum value");
        }
        super.visitEnum(name, descriptor, value);
    }

    @Override
    public AnnotationVisitor visitNestedAnnotation(String name, String descriptor) {
        check(name);
        DescriptorChecks.checkDescriptor(49, descriptor);
        return new CheckingAnnotationVisitor(super.visitNestedAnnotation(name, descriptor), true);
    }

    @Override
    public AnnotationVisitor visitArray(String name) {
        check(name);
        return new CheckingAnnotationVisitor(super.visitArray(name), false);
    }

    @Override
    public void visitEnd() {
        checkNotEnded();
        this.ended = true;
        super.visitEnd();
    }
}
