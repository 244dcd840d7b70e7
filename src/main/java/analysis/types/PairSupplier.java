/*
 * Answers one access question about the target flags. Kind 0 asks whether they are protected and
 * any other kind asks whether they are static.
 */
package analysis.types;

import java.util.function.BooleanSupplier;

public final class PairSupplier implements BooleanSupplier {

    @Override
    public final boolean getAsBoolean() {
        switch (this.kind) {
            case 0:
                return this.target.isProtected();
            default:
                return this.target.isStatic();
        }
    }

    public final int kind;
    public final AccessFlags target;

    public PairSupplier(AccessFlags target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
