package core;

/**
 * Kinds of the reasons an item is kept.
 */
public final class Kind {
    private Kind() {
    }

    /** Why one item keeps another: the edge kinds of the keep graph. */
    public enum Value {
        ReferencedFrom,
        ReferencedInAnnotation,
        InvokedFromLambdaCreatedIn
    }
}
