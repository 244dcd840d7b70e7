package analysis.types;

import app.core.ItemList;
import app.core.ListBuilder;
import app.core.OrderedNode;
import java.util.function.BooleanSupplier;

/**
 * The access flags of a class, field or method, as the JVM class file encodes them
 * (ACC_PUBLIC = 1, ACC_PRIVATE = 2, ...). originalFlags are the flags as read; flags are the
 * current ones, which passes may change.
 */
public abstract class AccessFlags implements OrderedNode {
    public static final int PUBLIC = 0x1;
    public static final int PRIVATE = 0x2;
    public static final int PROTECTED = 0x4;
    public static final int STATIC = 0x8;
    public static final int FINAL = 0x10;
    public static final int ABSTRACT = 0x400;
    public static final int SYNTHETIC = 0x1000;

    /** The keywords of the flags every kind of flags has, in the order of modifierNames' tests. */
    public static final ItemList BASE_KEYWORDS = new ListBuilder(6).add("public").add("private").add("protected")
            .add("static").add("final").add("synthetic").build();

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

    /** The keywords of the flags, one per test of modifierNames and in the same order. */
    public ItemList flagKeywords() {
        return BASE_KEYWORDS;
    }

    /** The tests (BooleanSupplier) of the flags, one per keyword of flagKeywords. */
    public ItemList modifierNames() {
        ListBuilder b = new ListBuilder(6);
        b.add((BooleanSupplier) this::isPublic);
        b.add((BooleanSupplier) this::isPrivate);
        b.add((BooleanSupplier) this::isProtected);
        b.add((BooleanSupplier) this::isStatic);
        b.add((BooleanSupplier) this::isFinal);
        b.add((BooleanSupplier) this::isSynthetic);
        return b.build();
    }

    @Override
    public OrderedNode self() {
        return this;
    }

    /** Orders as OrderedNode does, through getStore. */
    @Override
    public int compareTo(Object other) {
        return OrderedNode.super.compareTo((OrderedNode) other);
    }

    /** Flags compare by their original bits, then by their current bits. */
    @Override
    public OrderedNode.Visitor getStore() {
        return (node, walker) -> {
            AccessFlags accessFlags = (AccessFlags) node;
            walker.visitValue(accessFlags.originalFlags);
            walker.visitValue(accessFlags.flags);
        };
    }
}
