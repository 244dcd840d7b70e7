package analysis.types;

import app.core.NodeWalker;
import app.core.OrderedNode;

/** Store of a segment list: reports its segments, which alone decide equality. */
public final class SimpleVisitor implements OrderedNode.Visitor<SegmentList> {
    public final int id;

    public SimpleVisitor(int id) {
        this.id = id;
    }

    @Override
    public void apply(SegmentList node, NodeWalker walker) {
        walker.visitValue(node.segments);
    }
}
