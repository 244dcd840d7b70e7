/*
 * Keeps MethodDef elements that are direct. It throws NullPointerException when owner is null, and
 * owner plays no other part.
 */
package analysis.types;

import java.util.function.Predicate;

public final class FlagTestPredicate implements Predicate {
    public final ClassDef owner;

    public FlagTestPredicate(ClassDef owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        MethodDef scriptFile = (MethodDef) obj;
        owner.getClass();
        return scriptFile.isDirect();
    }
}
