package common;

/**
 * Static helpers of the copied library classes that the shrinker merged under this one name. It
 * was also the base of several small stateless kinds (ExecutorBridge, NoOpVisitor2, ...), so it
 * can be subclassed; callers add the helpers they use.
 */
public class MathUtil {
    protected MathUtil() {
    }

    /** Base-2 logarithm of x, rounded as mode says (UNNECESSARY throws unless x is a power of two). */
    public static int log2(int x, java.math.RoundingMode mode) {
        return com.google.common.math.IntMath.log2(x, mode);
    }

    /** Power-of-two table length for expected entries at load factor f (as util.MathUtil.arraySize). */
    public static int tableSize(int expected, float f) {
        return util.MathUtil.arraySize(expected, f);
    }

    /** Entries a table of length n holds before it grows (as util.MathUtil.maxFill). */
    public static int fillThreshold(int n, float f) {
        return util.MathUtil.maxFill(n, f);
    }

    /** Spreads the bits of a hash for masking with a power of two (as util.MathUtil.mix). */
    public static int mixHash(int x) {
        return util.MathUtil.mix(x);
    }

    /** The smallest power of two that is at least x (1 for x <= 1). */
    public static long nextPowerOfTwo(long x) {
        return util.MathUtil.nextPowerOfTwo(x);
    }
}
