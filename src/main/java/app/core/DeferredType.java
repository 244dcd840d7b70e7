package app.core;

import analysis.types.ReferenceVisitor;

/**
 * A type created before the ref it stands for exists: once setTarget points it at that ref, it
 * hands on the classes the ref names.
 */
public final class DeferredType implements TypeRef {
    public final int index;
    public TypeRef target;

    public DeferredType(int index) {
        this.index = index;
    }

    public void setTarget(TypeRef target) {
        this.target = target;
    }

    @Override
    public void accept(ReferenceVisitor referenceVisitor) {
        if (this.target != null) {
            this.target.accept(referenceVisitor);
        }
    }
}
