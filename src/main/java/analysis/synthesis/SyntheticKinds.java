package analysis.synthesis;

/**
 * The kinds of synthetic classes.
 */
public final class SyntheticKinds {
    /** One kind of synthetic class; its users call no members on it. */
    public static class Kind {
    }

    private SyntheticKinds() {
    }
}
