package analysis.types;

/** The unbounded wildcard "*" as a type argument; it names no type variable. */
public final class StarTypeSignature extends Signatures.FieldTypeSignature {
    public StarTypeSignature() {
        super(Signatures.WildcardIndicator.NONE);
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public StarTypeSignature withWildcardIndicator(Signatures.WildcardIndicator indicator) {
        return this;
    }
}
