package graph;

/** The annotations of a program item; EMPTY when it has none. */
public final class AnnotationGroup {
    public static final AnnotationGroup EMPTY = new AnnotationGroup();
}
