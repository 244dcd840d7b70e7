package app.core;

/**
 * The lower-case hex digits a hash value is printed with.
 */
public final class HexDigits {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
