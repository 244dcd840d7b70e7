package analysis.types;

/**
 * The access flags of a class, field or method, as the JVM class file encodes them
 * (ACC_PUBLIC = 1, ACC_PRIVATE = 2, ...). originalFlags are the flags as read; flags are the
 * current ones, which passes may change.
 */
public abstract class AccessFlags {
    public static final int PUBLIC = 0x1;
    public static final int PRIVATE = 0x2;
    public static final int PROTECTED = 0x4;
    public static final int STATIC = 0x8;
    public static final int FINAL = 0x10;
    public static final int ABSTRACT = 0x400;
    public static final int SYNTHETIC = 0x1000;

    public final int originalFlags;
    public int flags;

    protected AccessFlags(int originalFlags, int flags) {
        this.originalFlags = originalFlags;
        this.flags = flags;
    }

    /**
     * Whether every bit of flag is set in bits.
     */
    public static boolean isSet(int bits, int flag) {
        return (bits & flag) == flag;
    }

    /**
     * Same test as isSet, for use inside the subclasses.
     */
    protected static boolean has(int bits, int flag) {
        return isSet(bits, flag);
    }

    /**
     * This object seen as class flags, or null when these are not the flags of a class.
     */
    public AccessFlags asClassFlags() {
        return null;
    }

    public final boolean isPublic() {
        return has(flags, PUBLIC);
    }

    public final boolean isPrivate() {
        return has(flags, PRIVATE);
    }

    public final boolean isProtected() {
        return has(flags, PROTECTED);
    }

    public final boolean isStatic() {
        return has(flags, STATIC);
    }

    public final boolean isFinal() {
        return has(flags, FINAL);
    }

    public final boolean isAbstract() {
        return has(flags, ABSTRACT);
    }

    public final boolean isSynthetic() {
        return has(flags, SYNTHETIC);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(flags) + ")";
    }
}
