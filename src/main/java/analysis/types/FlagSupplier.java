package analysis.types;

import java.util.function.BooleanSupplier;

public final class FlagSupplier implements BooleanSupplier {

    /**
     * Kinds 0 and 1 need a ClassModifiers target; any other kind needs FieldFlags and tests bit 64, or
     * the cast throws.
     */
    @Override
    public final boolean getAsBoolean() {
        AccessFlags flags = this.target;

        switch (this.kind) {
            case 0:
                return ((ClassModifiers) flags).isInterface();
            case 1:
                return ((ClassModifiers) flags).isAbstract();
            default:
                return AccessFlags.isSet(((FieldFlags) flags).bits, 64);
        }
    }

    public final int kind;
    public final AccessFlags target;

    public FlagSupplier(AccessFlags target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
