package app.core;

import java.io.IOException;

/**
 * A base-2^n text encoding of bytes over an alphabet, with an optional padding character written
 * after a short last group. Subclasses encode the full groups; encodeTail writes what is left.
 */
public abstract class AlphabetEncoding {
    public final Alphabet alphabet;
    public final Character padding;

    protected AlphabetEncoding(Alphabet alphabet, Character padding) {
        this.alphabet = alphabet;
        this.padding = padding;
    }

    /** Appends the encoding of the first length bytes of bytes. */
    public abstract void encode(StringBuilder builder, byte[] bytes, int length) throws IOException;

    /**
     * Appends the characters of length bytes (at most one group) starting at offset, then the
     * padding characters that fill the group when there is a padding character.
     */
    public final void encodeTail(StringBuilder builder, byte[] bytes, int offset, int length) {
        Checks.checkPositionIndexes(offset, offset + length, bytes.length);
        int bitsPerChar = this.alphabet.bitsPerChar;
        Checks.checkArgument(length <= this.alphabet.bytesPerChunk);
        long bits = 0;
        for (int i = 0; i < length; i++) {
            bits = bits << 8 | (bytes[offset + i] & 0xFF);
        }
        int totalBits = length * 8;
        int mask = this.alphabet.chars.length - 1;
        int written = 0;
        // The last character takes the remaining bits padded with zero bits on the right.
        for (; written < totalBits; written += bitsPerChar) {
            int shift = totalBits - written - bitsPerChar;
            int index = (int) (shift >= 0 ? bits >>> shift : bits << -shift) & mask;
            builder.append(this.alphabet.chars[index]);
        }
        if (this.padding != null) {
            for (; written < this.alphabet.bytesPerChunk * 8; written += bitsPerChar) {
                builder.append(this.padding.charValue());
            }
        }
    }
}
