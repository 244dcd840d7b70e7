package analysis.types;

/**
 * The access flags of a method under the names the method resolvers test them by: local is
 * public, sealed is protected, static is private, hidden is static, inherited is a constructor,
 * final is abstract and visible is a bridge.
 */
public final class Modifiers {
    private static final int BRIDGE = 0x40;

    public final MethodFlags accessFlags;

    public Modifiers(MethodFlags accessFlags) {
        this.accessFlags = accessFlags;
    }

    /** The modifiers of a method with the given access flags, marked a constructor when isConstructor. */
    public static Modifiers of(int flags, boolean isConstructor) {
        return new Modifiers(new MethodFlags(isConstructor ? flags | MethodFlags.CONSTRUCTOR : flags));
    }

    public boolean isLocal() {
        return accessFlags.isPublic();
    }

    public boolean isSealed() {
        return accessFlags.isProtected();
    }

    public boolean isStatic() {
        return accessFlags.isPrivate();
    }

    public boolean isHidden() {
        return accessFlags.isStatic();
    }

    public boolean isInherited() {
        return accessFlags.isConstructor();
    }

    public boolean isFinal() {
        return accessFlags.isAbstract();
    }

    public boolean isVisible() {
        return AccessFlags.isSet(accessFlags.flags, BRIDGE);
    }

    /**
     * 0 for a direct method (private, static or constructor), 1 for a virtual one.
     */
    public int kind() {
        return accessFlags.isPrivate() || accessFlags.isStatic() || accessFlags.isConstructor() ? 0 : 1;
    }
}
