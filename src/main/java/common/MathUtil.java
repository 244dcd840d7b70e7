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

    /**
     * One spliterator over the elements of the spliterators mapper makes from each element of
     * from; size is the expected total and characteristics those of the result.
     */
    public static app.core.FlatMapSpliterator flatMap(java.util.Spliterator from, java.util.function.Function mapper, int characteristics, long size) {
        return new app.core.FlatMapSpliterator(null, from, mapper, characteristics, size);
    }

    /** Throws NullPointerException, naming the entry, when key or value is null. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** Adds element to collection and returns the element. */
    public static Object addTo(Object element, java.util.Collection collection) {
        collection.add(element);
        return element;
    }
}
