package app.proto2;

import java.io.IOException;
import java.io.OutputStream;

/** Stands for protobuf's CodedOutputStream; hands on to com.google.protobuf.CodedOutputStream. */
public final class m_2 {
    final com.google.protobuf.CodedOutputStream out;

    public m_2(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public m_2(OutputStream stream) {
        this(com.google.protobuf.CodedOutputStream.newInstance(stream));
    }

    public static m_2 newInstance(byte[] buffer) {
        return new m_2(com.google.protobuf.CodedOutputStream.newInstance(buffer));
    }

    public final void writeString(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    public final void flush() throws IOException {
        out.flush();
    }

    public static int computeStringSizeNoTag(String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(value);
    }

    public static int computeTagSize(int fieldNumber) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber);
    }
}
