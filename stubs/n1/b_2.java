// Stand-in for aapt2's Resources protos (com.android.aapt.Resources) under its shrunk name: only XmlNode (s0_2), handing on to the generated message.
package n1;

import com.android.aapt.Resources;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    /** Resources.XmlNode: one node of a compiled XML file such as AndroidManifest.xml. */
    public static final class s0_2 {
        /** The parser. */
        public static final Parser D = new Parser();

        public final Resources.XmlNode node;

        public s0_2(Resources.XmlNode node) {
            this.node = node;
        }

        /** getSerializedSize. */
        public int c() {
            return node.getSerializedSize();
        }

        /** writeTo: the bytes go to the sink's encoder; the caller flushes it. */
        public void n(s7.m_2.d_2 sink) throws IOException {
            node.writeTo(sink.out);
            sink.A = sink.out.getTotalBytesWritten() - sink.flushed;
        }

        /** XmlNode's parser. */
        public static final class Parser {
            /** parseFrom(byte[]). */
            public Object e(byte[] bytes) throws InvalidProtocolBufferException {
                return new s0_2(Resources.XmlNode.parseFrom(bytes));
            }
        }
    }
}
