package app.core;

/** Element node held by a WrapperNode2 (the node meaning of Element). */
public abstract class ElementNode extends BaseNode {
    public ElementNode(int kind) {
        super(kind);
    }
}
