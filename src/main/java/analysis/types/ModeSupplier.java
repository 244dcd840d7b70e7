/*
 * Answers one access question about the target flags. Mode 0 asks whether they are public and any
 * other mode asks whether they are private.
 */
package analysis.types;

import java.util.function.BooleanSupplier;

public final class ModeSupplier implements BooleanSupplier {
    public final AccessFlags target;

    public ModeSupplier(AccessFlags target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (this.mode) {
            case 0:
                return this.target.isPublic();
            default:
                return this.target.isPrivate();
        }
    }

    public final int mode;
}
