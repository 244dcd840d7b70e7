package app.dispatch3;

import java.util.regex.Pattern;

/** Holder of the path pattern whose class ValueExtractor initializes before mapping entry paths. */
public final class PathPatterns {
    /** Read only to have this class initialized. */
    public static Pattern PATTERN;

    private PathPatterns() {
    }
}
