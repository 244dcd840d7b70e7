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
        // ord 1 substitutes an Element and ord 0 an Inner. Any other ord treats x as a Composite.
        // A mismatched argument fails with ClassCastException.
        switch (ordinal) {
            case 1:
            return sub
                .substitute(
                (TypeTerm.Element) x);
            case 0:
            return sub
                .substituteInner(
                (TypeTerm.Inner) x);
            default:
            return ((TypeTerm.Composite) x)
                .applyTo(sub);
        }
    }
}
