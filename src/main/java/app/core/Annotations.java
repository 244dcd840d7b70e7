package app.core;

/**
 * Constants for annotation values.
 */
public final class Annotations {
    /**
     * The dispatch kind that wraps each visited node in an AnnotationValue.
     */
    public static final int KIND = 19;

    private Annotations() {
    }
}
