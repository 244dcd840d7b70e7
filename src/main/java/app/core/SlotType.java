package app.core;

import analysis.types.ClassType;

/**
 * What a local or stack slot holds while class-file code is read: the type of its value and, when
 * known, the precise class type (null otherwise).
 */
public final class SlotType {
    public final TypeValue type;
    public final ClassType descriptor;

    public SlotType(TypeValue type, ClassType descriptor) {
        this.type = type;
        this.descriptor = descriptor;
    }

    public TypeValue getType() {
        return this.type;
    }

    public ClassType getDescriptor() {
        return this.descriptor;
    }

    @Override
    public String toString() {
        return this.descriptor != null ? "Precise(" + this.descriptor + ")" : "Imprecise(" + this.type + ")";
    }
}
