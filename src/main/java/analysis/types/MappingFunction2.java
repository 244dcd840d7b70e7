package analysis.types;

import java.util.function.Function;

public final class MappingFunction2
        implements Function {

    public final int ord;
    public final TypeSubstitutor sub;

    public MappingFunction2(
            TypeSubstitutor sub, int ordinal) {
        this.ord = ordinal;
        this.sub = sub;
    }

    @Override
    public final Object apply(Object x) {
        int ordinal = ord;
        TypeSubstitutor sub = this.sub;
        // ord 1 substitutes a field type signature and ord 0 a type signature. Any other ord visits x
        // as a class type signature.
        // A mismatched argument fails with ClassCastException.
        switch (ordinal) {
            case 1:
            return sub
                .substitute(
                (Signatures.FieldTypeSignature) x);
            case 0:
            return sub
                .substituteInner(
                (Signatures.TypeSignature) x);
            default:
            return ((Signatures.ClassTypeSignature) x)
                .visit(sub);
        }
    }
}
