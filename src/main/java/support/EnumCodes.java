package support;

/** Wire numbers of the Annotation.Argument.Value type, which the message holds as a 1-based code. */
public final class EnumCodes {
    private EnumCodes() {
    }

    /** BYTE 1 ... ARRAY 13 are wire numbers 0 to 12. */
    public static int toNumber(int code) {
        if (code < 1 || code > 13) {
            throw new IllegalArgumentException("No wire number for value type " + code);
        }
        return code - 1;
    }
}
