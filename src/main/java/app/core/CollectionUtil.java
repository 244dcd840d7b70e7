package app.core;

/**
 * Collection and text helpers shared by the compiler classes.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }
}
