/*
 * A named type reference that may wrap a delegate; visiting forwards to the delegate when one is
 * present.
 */
package app.core;

import analysis.types.ReferenceVisitor;

public final class PlatformType implements ReferenceSource {
    public static final PlatformType PLATFORM_TYPE = new PlatformType("kotlin.jvm.PlatformType", null);
    public final String name;
    public final TypeRef delegate;

    public PlatformType(String str, TypeRef typeRef) {
        this.name = str;
        this.delegate = typeRef;
    }

    @Override
    public final void accept(ReferenceVisitor referenceVisitor) {
        // The shared constant is skipped by identity, and other instances without a delegate also
        // visit nothing.
        if (this == PLATFORM_TYPE) {
            return;
        }
        TypeRef typeRef = this.delegate;
        if (typeRef == null) {
            return;
        }
        typeRef.accept(referenceVisitor);
    }
}
