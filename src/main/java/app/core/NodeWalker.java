package app.core;

/** Walks a node by letting its store report the node's fields, one value at a time. */
public abstract class NodeWalker {
    public void walk(Object node, OrderedNode.Visitor store) {
        store.apply(node, this);
    }

    /** Receives one field value of the walked node. */
    public abstract void visitValue(Object value);
}
