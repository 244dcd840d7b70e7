package util;

/**
 * Enums that the shrinker turned into ints: 0 stands for null and n for the constant of ordinal
 * n - 1.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal of the constant that value stands for; null (0) throws NullPointerException. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value is null");
        }
        return value - 1;
    }
}
