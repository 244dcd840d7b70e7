package app.core;

/**
 * A search step that found nothing, so the search goes on.
 */
public final class NoResult extends BaseAnalysis {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
