/*
 * Holds a single SyntaxNode and passes 1 to BaseHolder.
 */
package app.core;

public final class NodeHolder2 extends BaseHolder {
    public final SyntaxNode node;

    public NodeHolder2(SyntaxNode node) {
        super(1);
        this.node = node;
    }
}
