package app.core;

/** The flags a ConsumerWalker starts its traversal with; DEFAULT is the plain set. */
public final class TraversalFlags {
    public static final TraversalFlags DEFAULT = new TraversalFlags();

    private TraversalFlags() {
    }
}
