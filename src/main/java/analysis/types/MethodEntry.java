package analysis.types;

import analysis.TypeNode;

/**
 * A method definition: its reference (key) and its access flags.
 */
public final class MethodEntry implements Member, TypeNode {
    /**
     * Stands in a lookup for a method that is there but may not be taken.
     */
    public static final MethodEntry HIDDEN = new MethodEntry(null, null);

    public final MethodRef key;
    public final Modifiers flags;

    public MethodEntry(MethodRef key, Modifiers flags) {
        this.key = key;
        this.flags = flags;
    }

    private MethodFlags access() {
        return flags.accessFlags;
    }

    /**
     * Virtual: neither private, static nor a constructor.
     */
    public boolean isActive() {
        return flags.kind() == 1;
    }

    /**
     * A default method: a virtual method with code.
     */
    public boolean isShared() {
        return isActive() && !access().isAbstract();
    }

    /**
     * A private instance method, which nothing overrides.
     */
    public boolean isAbstract() {
        return access().isPrivate() && !access().isStatic();
    }

    public boolean isPending() {
        return access().isStatic();
    }

    public boolean isOverride() {
        return access().isConstructor();
    }

    /**
     * Has code (is not abstract).
     */
    public boolean isBound() {
        return !access().isAbstract();
    }

    @Override
    public String toString() {
        return String.valueOf(key);
    }
}
