package analysis.types;

/**
 * The access flags of a class: the common flags plus interface (0x200), annotation (0x2000) and
 * enum (0x4000). ClassModifiers is the same notion in the first commit.
 */
public class ClassFlags extends AccessFlags {
    public static final int INTERFACE = 0x200;
    public static final int ANNOTATION = 0x2000;
    public static final int ENUM = 0x4000;

    public ClassFlags(int flags) {
        super(flags, flags);
    }

    @Override
    public final AccessFlags asClassFlags() {
        return this;
    }

    public final boolean isInterface() {
        return has(flags, INTERFACE);
    }

    public final boolean isAnnotation() {
        return has(flags, ANNOTATION);
    }

    public final boolean isEnum() {
        return has(flags, ENUM);
    }
}
