package app.core;

/**
 * Collection and text helpers shared by the compiler classes.
 */
public class CollectionUtil {
    /** The shared empty array that empty collections hand out from toArray(). */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    protected CollectionUtil() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A set that compares its members by identity. */
    public static java.util.Set newIdentitySet() {
        return java.util.Collections.newSetFromMap(new java.util.IdentityHashMap());
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
