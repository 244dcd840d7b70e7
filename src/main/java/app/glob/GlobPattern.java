package app.glob;

import com.android.tools.build.bundletool.model.utils.PathMatcher;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** A compiled glob over '/'-separated paths. */
public final class GlobPattern {
    public final Pattern pattern;

    public GlobPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * The regex of a glob, as bundletool's PathMatcher makes it (its convertGlobToRegexp, which is
     * private): a malformed glob throws PathMatcher.GlobPatternSyntaxException.
     */
    public static String toRegex(String glob) {
        try {
            Method convert = PathMatcher.class.getDeclaredMethod("convertGlobToRegexp", String.class);
            convert.setAccessible(true);
            return (String) convert.invoke(null, glob);
        } catch (InvocationTargetException e) {
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot convert glob " + glob, e);
        }
    }

    /** A glob whose regex does not compile; the message names the glob as written. */
    public static final class InvalidGlobException extends IllegalArgumentException {
        public InvalidGlobException(String glob, PatternSyntaxException cause) {
            super(String.format("Invalid glob pattern '%s'.", glob), cause);
        }
    }
}
