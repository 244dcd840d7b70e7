package app.core;

import java.util.Arrays;

/**
 * A finished hash (a copy of Guava's HashCode over bytes): equal when the bytes are, printed as
 * lower-case hex, two digits per byte in order.
 */
public final class HashValue {
    public final byte[] bytes;

    /** Keeps the array as given, without a copy. */
    public HashValue(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the hash bytes. */
    public byte[] asBytes() {
        return this.bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HashValue && Arrays.equals(((HashValue) other).bytes, this.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(2 * this.bytes.length);
        for (byte b : this.bytes) {
            builder.append(HexDigits.CHARS[(b >> 4) & 0xf]).append(HexDigits.CHARS[b & 0xf]);
        }
        return builder.toString();
    }
}
