package analysis.types;

/**
 * The access flags of a field; bits holds them as read, where 0x40 is volatile and 0x80
 * transient.
 */
public class FieldFlags extends AccessFlags {
    public final int bits;

    public FieldFlags(int bits) {
        super(bits, bits);
        this.bits = bits;
    }

    /**
     * Field flags for the given class-file bits, e.g. 4106 = synthetic | static | private.
     */
    public static FieldFlags fromInt(int bits) {
        return new FieldFlags(bits);
    }
}
