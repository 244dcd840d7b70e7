package app.core;

/**
 * The number constant a value holds, as its raw 64 bits (float and double by their bit patterns).
 */
public final class NumberLiteral {
    public final long bits;

    public NumberLiteral(long bits) {
        this.bits = bits;
    }

    /** Whether other holds the same bits. */
    public boolean sameValue(NumberLiteral other) {
        return other.bits == this.bits;
    }

    /** The literal form of the constant: its bits. */
    public NumberLiteral toLiteral() {
        return this;
    }
}
