/*
 * Wraps an ApiVisitor and checks how it is used: once visitEnd has run, any further visit call,
 * including a second visitEnd, throws IllegalStateException. Annotation calls check the descriptor
 * and wrap the returned visitor in a CheckingAnnotationVisitor, so that nested calls are checked
 * too.
 */
package app.core;

import bytecode.TypePath;
import resources.TypeRefChecks;

/** @noinspection all*/
public final class CheckingVisitor extends ApiVisitor {
    public boolean ended;

    protected CheckingVisitor() {
        super((int) ((byte) 0));
    }

    @Override
    public final AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String descriptor, boolean always) {
        if (ended) {
            throw new IllegalStateException("Cannot call a visit method after visitEnd has been called");
        }

        // The sort is the top byte of typeRef, for example 0x13000000 >>> 24 gives 19, the only
        // sort accepted here.
        int sort = typeRef >>> 24;
        if (sort == 19) {
            TypeRefChecks.check(typeRef);
            DescriptorChecks.checkDescriptor(49, descriptor);
            // The delegate is called only after both checks pass, so an invalid reference never
            // reaches it.
            return new CheckingAnnotationVisitor(super.visitTypeAnnotation(typeRef, typePath, descriptor, always), true);
        }

        throw new IllegalArgumentException(Codec.newStringBuilder("Invalid type reference sort 0x").append(
                Integer.toHexString(sort)).toString());
    }

    @Override
    public final AnnotationVisitor visitAnnotation(String descriptor, boolean always) {
        if (ended) {
            throw new IllegalStateException("Cannot call a visit method after visitEnd has been called");
        }

        DescriptorChecks.checkDescriptor(49, descriptor);
        return new CheckingAnnotationVisitor(super.visitAnnotation(descriptor, always), true);
    }

    @Override
    public final void visitEnd() {
        if (ended) {
            throw new IllegalStateException("Cannot call a visit method after visitEnd has been called");
        }

        // The flag is set before delegating, so a visit call made during the delegate's visitEnd
        // is rejected as well.
        this.ended = true;
        super.visitEnd();
    }

    @Override
    public final void visitAttribute(Attribute attr) {
        if (ended) {
            throw new IllegalStateException("Cannot call a visit method after visitEnd has been called");
        }

        super.visitAttribute(attr);
    }
}
