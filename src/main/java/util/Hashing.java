package util;

/**
 * Hash helpers of the open-addressing tables.
 */
public final class Hashing {

    private Hashing() {
    }

    /** Folds a long into an int hash: the high half XORed into the low half, as Long.hashCode. */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
