package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes protobuf wire data for the message copies; hands every write on to
 * com.google.protobuf.CodedOutputStream. Field writes report a failed write as an
 * UncheckedIOException, since the messages' writeTo declares none; flush reports it as is.
 */
public final class CodedWriter {
    final CodedOutputStream out;

    CodedWriter(CodedOutputStream out) {
        this.out = out;
    }

    public static CodedWriter newInstance(OutputStream stream, int bufferSize) {
        return new CodedWriter(CodedOutputStream.newInstance(stream, bufferSize));
    }

    public static CodedWriter newInstance(byte[] buffer) {
        return new CodedWriter(CodedOutputStream.newInstance(buffer));
    }

    public final void writeInt32(int fieldNumber, int value) {
        try {
            out.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeInt32NoTag(int value) {
        try {
            out.writeInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeEnum(int fieldNumber, int value) {
        try {
            out.writeEnum(fieldNumber, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes a nested message as its tag, its size and its fields. */
    public final void writeMessage(int fieldNumber, MessageBase message) {
        try {
            out.writeTag(fieldNumber, 2);
            out.writeUInt32NoTag(message.getSerializedSize());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        message.writeTo(this);
    }

    public final void writeRawVarint32(int value) {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeRawVarint64(long value) {
        try {
            out.writeUInt64NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeRawFixed32(int value) {
        try {
            out.writeFixed32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void writeRawFixed64(long value) {
        try {
            out.writeFixed64NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes the bytes as they are, with no tag or length (used for kept unknown fields). */
    public final void writeRawBytes(ByteString bytes) {
        try {
            out.writeRawBytes(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void flush() throws IOException {
        out.flush();
    }

    /** Bytes still free when writing into an array. */
    public final int spaceLeft() {
        return out.spaceLeft();
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    public static int computeRawVarint32Size(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeRawVarint64Size(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, MessageBase message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
