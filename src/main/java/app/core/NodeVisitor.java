package app.core;

/**
 * Base of the node visitors. visit does nothing unless a subclass overrides it.
 */
public abstract class NodeVisitor {
    public void visit(Node node) {
    }

    /** Visits the flags and the optional signature index of the node; ignored unless overridden. */
    public void setAccessAndSignature(int access, Integer signature) {
    }

    /** Visits the node's value; ignored unless overridden. */
    public void setValue(Object value) {
    }

    /** Opens the part at index; null means the caller skips it. */
    public IndexVisitor visitIndex(int index) {
        return null;
    }

    /** Opens the next element; null means the caller skips it. */
    public NodeVisitor newElement() {
        return null;
    }

    /** Opens the next tail element; null means the caller skips it. */
    public NodeVisitor newTail() {
        return null;
    }

    /** Ends the visit of the node. */
    public void end() {
    }
}
