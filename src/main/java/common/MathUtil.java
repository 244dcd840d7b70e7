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
}
