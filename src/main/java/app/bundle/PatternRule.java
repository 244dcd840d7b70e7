package app.bundle;

import java.util.regex.Pattern;

/**
 * A rule that applies to the names its regular expression matches as a whole.
 */
public final class PatternRule {
    public final Pattern pattern;

    public PatternRule(Pattern pattern) {
        this.pattern = pattern;
    }
}
