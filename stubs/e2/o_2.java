// Stand-in for bundletool's XmlProtoNode under its shrunk name: holds a com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoNode.
package e2;

import com.android.tools.build.bundletool.model.utils.xmlproto.XmlProtoNode;

public final class o_2 {
    /** The proto node. */
    public final n1.b_2.s0_2 a;
    public final XmlProtoNode node;

    public o_2(n1.b_2.s0_2 proto) {
        this.a = proto;
        this.node = new XmlProtoNode(proto.node);
    }

    public o_2(XmlProtoNode node) {
        this.a = new n1.b_2.s0_2(node.getProto());
        this.node = node;
    }
}
