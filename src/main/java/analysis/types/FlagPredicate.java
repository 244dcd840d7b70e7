/*
 * Filters MethodDef elements. Mode 0 keeps direct methods and any other mode keeps virtual ones.
 */
package analysis.types;

import java.util.function.Predicate;

public final class FlagPredicate implements Predicate {
    public final int mode;
    public final ClassDef owner;

    public FlagPredicate(ClassDef owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0: {
                MethodDef scriptFile = (MethodDef) obj;
                // getClass only makes a null owner fail with NullPointerException; owner plays no
                // other part in the test.
                this.owner.getClass();
                return scriptFile.isDirect();
            }
            default: {
                MethodDef scriptFile = (MethodDef) obj;
                this.owner.getClass();
                return scriptFile.isVirtual();
            }
        }
    }
}
