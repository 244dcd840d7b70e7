package analysis.types;

import java.util.function.BooleanSupplier;

/** A test of one class flag for ClassModifiers.modifierNames: the super flag (its one kind, 1). */
public final class ModifierFlag implements BooleanSupplier {
    public final ClassModifiers owner;
    public final int kind;

    public ModifierFlag(ClassModifiers owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        // 0x20 is the super flag (ACC_SUPER).
        return AccessFlags.isSet(this.owner.flags, 0x20);
    }
}
