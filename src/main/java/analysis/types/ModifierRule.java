package analysis.types;

import java.util.function.BooleanSupplier;

/** A test of one class flag for ClassModifiers.modifierNames: the record flag (its one kind, 1). */
public final class ModifierRule implements BooleanSupplier {
    public final ClassModifiers owner;
    public final int kind;

    public ModifierRule(ClassModifiers owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        // 0x10000 is the record flag (ACC_RECORD).
        return AccessFlags.isSet(this.owner.flags, 0x10000);
    }
}
