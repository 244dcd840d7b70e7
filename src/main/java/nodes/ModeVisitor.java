package nodes;

import app.core.IntKeyedList;
import app.core.NodeWalker;
import app.core.OrderedNode;

/** Store of an int-keyed list: reports the keys, then the value paired with each key. */
public final class ModeVisitor implements OrderedNode.Visitor<IntKeyedList> {
    public final int id;

    public ModeVisitor(int id) {
        this.id = id;
    }

    @Override
    public void apply(IntKeyedList node, NodeWalker walker) {
        walker.visitValue(node.keys);
        for (int i = 0; i < node.keys.length; i++) {
            walker.visitValue(node.values.get(i));
        }
    }
}
