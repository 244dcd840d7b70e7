package app.core;

import analysis.types.ClassType;

/**
 * The type of a reference to an instance of a class, in a nullability slot.
 */
public final class ClassTypeValue extends Cached {
    public final ClassType type;

    public ClassTypeValue(ClassType type, SlotKey2 slot) {
        super(slot);
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClassTypeValue && ((ClassTypeValue) obj).type == type && ((ClassTypeValue) obj).slot == slot;
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + slot.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
