package analysis.types;

/**
 * The access flags of a method. Besides the class-file bits it carries CONSTRUCTOR (0x10000), a
 * bit no class file uses, set for instance and class initializers.
 */
public class MethodFlags extends AccessFlags {
    public static final int CONSTRUCTOR = 0x10000;

    public MethodFlags(int flags) {
        super(flags, flags);
    }

    /**
     * Flags with no bit set (package-private, virtual).
     */
    public static MethodFlags create() {
        return new MethodFlags(0);
    }

    public final boolean isConstructor() {
        return has(flags, CONSTRUCTOR);
    }
}
