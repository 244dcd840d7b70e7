// Stand-in for protobuf's CodedOutputStream under its shrunk name: only the stream encoder (d_2), handing on to com.google.protobuf.CodedOutputStream.
package s7;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public final class m_2 {
    private m_2() {
    }

    /** CodedOutputStream over an OutputStream with a buffer of the given size. */
    public static final class d_2 {
        public final CodedOutputStream out;
        /** Bytes written to the encoder and not yet flushed to the stream. */
        public int A;
        /** Bytes written before the last flush. */
        public int flushed;

        public d_2(OutputStream stream, int bufferSize) {
            out = CodedOutputStream.newInstance(stream, bufferSize);
        }

        /** flush: writes the buffered bytes to the stream. */
        public void b2() throws IOException {
            out.flush();
            flushed = out.getTotalBytesWritten();
            A = 0;
        }
    }
}
