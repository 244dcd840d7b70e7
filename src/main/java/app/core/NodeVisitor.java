package app.core;

/**
 * Base of the node visitors. visit does nothing unless a subclass overrides it.
 */
public abstract class NodeVisitor {
    public void visit(Node node) {
    }
}
