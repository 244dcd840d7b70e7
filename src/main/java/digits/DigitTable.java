package digits;

/**
 * The value of each ASCII character as a digit in radixes up to 36: '0'..'9' give 0..9, letters
 * of either case give 10..35, every other character -1.
 */
public final class DigitTable {
    public static final byte[] VALUES = new byte[128];

    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = -1;
        }
        for (int i = 0; i <= 9; i++) {
            VALUES['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            VALUES['A' + i] = (byte) (10 + i);
            VALUES['a' + i] = (byte) (10 + i);
        }
    }

    private DigitTable() {
    }
}
