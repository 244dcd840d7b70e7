package app.core;

/** Store of a spec: reports mode, label, detail and enabled, in that order. */
public final class FixedSlots implements OrderedNode.Visitor<SpecBase> {
    public final int slots;

    public FixedSlots(int slots) {
        this.slots = slots;
    }

    @Override
    public void apply(SpecBase node, NodeWalker walker) {
        walker.visitValue(node.mode);
        walker.visitValue(node.label);
        walker.visitValue(node.detail);
        walker.visitValue(node.enabled);
    }
}
