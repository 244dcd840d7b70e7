package app.core;

/**
 * Visits one node.
 */
public interface NodeHandler {
    void visit(Node node);
}
