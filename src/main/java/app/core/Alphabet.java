package app.core;

/**
 * The digits of a base-2^n text encoding: a name for messages and the characters standing for the
 * values 0 to chars.length - 1, whose count must be a power of two.
 */
public final class Alphabet {
    public final String name;
    public final char[] chars;
    /** Bits written per character (log2 of the digit count). */
    public final int bitsPerChar;
    /** Bytes in the smallest whole group of characters (3 for base64, 5 for base32, 1 for hex). */
    public final int bytesPerChunk;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        if (Integer.bitCount(chars.length) != 1 || chars.length < 2) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length);
        }
        this.bitsPerChar = Integer.numberOfTrailingZeros(chars.length);
        // The smallest bit count that is whole bytes and whole characters.
        int bits = 8;
        while (bits % this.bitsPerChar != 0) {
            bits += 8;
        }
        this.bytesPerChunk = bits / 8;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
