package model;

import java.util.Objects;

/**
 * The modifiers of a keep rule, e.g. -keep,allowshrinking: what the kept items may still undergo.
 * Printed as the text that follows the keyword, each modifier after a comma.
 */
public final class Flags {
    public final boolean allowShrinking;
    public final boolean allowOptimization;
    public final boolean allowObfuscation;
    public final boolean allowAccessModification;
    public final boolean includeDescriptorClasses;

    public Flags(Builder builder) {
        this.allowShrinking = builder.allowShrinking;
        this.allowOptimization = builder.allowOptimization;
        this.allowObfuscation = builder.allowObfuscation;
        this.allowAccessModification = builder.allowAccessModification;
        this.includeDescriptorClasses = builder.includeDescriptorClasses;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Flags)) {
            return false;
        }
        Flags other = (Flags) obj;
        return allowShrinking == other.allowShrinking && allowOptimization == other.allowOptimization
                && allowObfuscation == other.allowObfuscation
                && allowAccessModification == other.allowAccessModification
                && includeDescriptorClasses == other.includeDescriptorClasses;
    }

    @Override
    public int hashCode() {
        return Objects.hash(allowShrinking, allowOptimization, allowObfuscation, allowAccessModification,
                includeDescriptorClasses);
    }

    /** E.g. ",allowshrinking,allowobfuscation"; empty when nothing is allowed. */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (allowShrinking) builder.append(",allowshrinking");
        if (allowOptimization) builder.append(",allowoptimization");
        if (allowObfuscation) builder.append(",allowobfuscation");
        if (allowAccessModification) builder.append(",allowaccessmodification");
        if (includeDescriptorClasses) builder.append(",includedescriptorclasses");
        return builder.toString();
    }

    /** The modifiers while a rule is read. */
    public static final class Builder {
        public boolean allowShrinking;
        public boolean allowOptimization;
        public boolean allowObfuscation;
        public boolean allowAccessModification;
        public boolean includeDescriptorClasses;

        public Flags build() {
            return new Flags(this);
        }
    }
}
