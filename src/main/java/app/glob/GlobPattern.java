package app.glob;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** A compiled glob over '/'-separated paths. */
public final class GlobPattern {
    public final Pattern pattern;

    public GlobPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * The regex of a glob: '**' matches across '/', '*' within one name, '?' one character,
     * '[...]' a set ('!' negates), '{a,b}' either branch, and '\' escapes the next character.
     * Unbalanced brackets give a regex that does not compile.
     */
    public static String toRegex(String glob) {
        StringBuilder regex = new StringBuilder("^");
        boolean inBraces = false;
        boolean inSet = false;
        for (int i = 0; i < glob.length(); i++) {
            char c = glob.charAt(i);
            if (inSet && c != ']') {
                regex.append(c == '\\' || c == '[' ? "\\" + c : String.valueOf(c));
                continue;
            }
            switch (c) {
                case '*':
                    if (i + 1 < glob.length() && glob.charAt(i + 1) == '*') {
                        regex.append(".*?");
                        i++;
                    } else {
                        regex.append("[^/]*");
                    }
                    break;
                case '?':
                    regex.append('.');
                    break;
                case '[':
                    regex.append('[');
                    inSet = true;
                    if (i + 1 < glob.length() && glob.charAt(i + 1) == '!') {
                        regex.append('^');
                        i++;
                    }
                    break;
                case ']':
                    regex.append(']');
                    inSet = false;
                    break;
                case '{':
                    regex.append('(');
                    inBraces = true;
                    break;
                case '}':
                    regex.append(')');
                    inBraces = false;
                    break;
                case ',':
                    regex.append(inBraces ? "|" : ",");
                    break;
                case '\\':
                    if (++i < glob.length()) {
                        regex.append(Pattern.quote(String.valueOf(glob.charAt(i))));
                    } else {
                        regex.append('\\');
                    }
                    break;
                default:
                    regex.append(Character.isLetterOrDigit(c) || c == '/' ? String.valueOf(c) : "\\" + c);
            }
        }
        return regex.append('$').toString();
    }

    /** A glob whose regex does not compile; the message names the glob as written. */
    public static final class InvalidGlobException extends IllegalArgumentException {
        public InvalidGlobException(String glob, PatternSyntaxException cause) {
            super(String.format("Invalid glob pattern '%s'.", glob), cause);
        }
    }
}
