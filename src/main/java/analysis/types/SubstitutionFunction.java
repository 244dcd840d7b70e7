package analysis.types;

import java.util.function.Function;

/** Rewrites one list element with a signature visitor: ordinal 1 a formal type parameter, any other an interface bound. */
public final class SubstitutionFunction implements Function {
    public final SignatureVisitor visitor;
    public final int ordinal;

    public SubstitutionFunction(SignatureVisitor visitor, int ordinal) {
        this.visitor = visitor;
        this.ordinal = ordinal;
    }

    @Override
    public Object apply(Object element) {
        if (ordinal == 1) {
            return ((Signatures.FormalTypeParameter) element).visit(visitor);
        }
        return visitor.substituteIfNeeded((Signatures.FieldTypeSignature) element);
    }
}
