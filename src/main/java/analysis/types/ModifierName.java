package analysis.types;

import java.util.function.BooleanSupplier;

/** A test of one class flag for ClassModifiers.modifierNames: kind 0 interface, any other kind enum. */
public final class ModifierName implements BooleanSupplier {
    public final ClassModifiers owner;
    public final int kind;

    public ModifierName(ClassModifiers owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        switch (this.kind) {
            case 0:
                return this.owner.isInterface();
            default:
                return this.owner.isEnum();
        }
    }
}
