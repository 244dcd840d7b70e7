package analysis.names;

/**
 * Constants for name tokens.
 */
public final class NameTokens {
    /**
     * The token style used when none is given.
     */
    public static final int DEFAULT = 0;

    private NameTokens() {
    }
}
