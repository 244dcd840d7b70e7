package graph;

/** The annotations of a method's parameters; EMPTY when they have none. */
public final class ParamAnnotationGroup {
    public static final ParamAnnotationGroup EMPTY = new ParamAnnotationGroup();
}
