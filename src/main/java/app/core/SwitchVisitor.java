package app.core;

/** Store of a tool provider: reports its descriptor's qualified name. */
public final class SwitchVisitor implements OrderedNode.Visitor<ToolProvider> {
    public final int id;

    public SwitchVisitor(int id) {
        this.id = id;
    }

    @Override
    public void apply(ToolProvider node, NodeWalker walker) {
        walker.visitValue(node.descriptor.qualifiedName);
    }
}
