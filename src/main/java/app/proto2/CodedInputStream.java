package app.proto2;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;

/**
 * Reads protobuf wire data for the parsers. Stands for protobuf's CodedInputStream and hands every
 * read on to com.google.protobuf.CodedInputStream; its failures come out as j0_2, which is an
 * InvalidProtocolBufferException, so both spellings of the parsers catch them. The one-letter
 * methods are the shrunk names the parsers call.
 */
public class CodedInputStream {
    /** Deepest nesting of messages read through q / readMessage. */
    static final int RECURSION_LIMIT = 100;

    final com.google.protobuf.CodedInputStream in;
    int recursionDepth;

    CodedInputStream(com.google.protobuf.CodedInputStream in) {
        this.in = in;
    }

    public static CodedInputStream newInstance(byte[] bytes) {
        return new l_2(com.google.protobuf.CodedInputStream.newInstance(bytes));
    }

    public static CodedInputStream newInstance(byte[] bytes, int offset, int length) {
        return new l_2(com.google.protobuf.CodedInputStream.newInstance(bytes, offset, length));
    }

    public static CodedInputStream newInstance(InputStream stream) {
        return new l_2(com.google.protobuf.CodedInputStream.newInstance(stream));
    }

    static j0_2 fail(com.google.protobuf.InvalidProtocolBufferException e) {
        j0_2 wrapped = new j0_2(e.getMessage());
        wrapped.initCause(e);
        return wrapped;
    }

    /** readTag: the next tag, or 0 at the end of the input or of the current limit. */
    public final int z() throws IOException {
        try {
            return in.readTag();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final int readTag() throws IOException {
        return z();
    }

    /** checkLastTagWas: fails when the last tag read is not the given one. */
    public final void a(int value) throws j0_2 {
        try {
            in.checkLastTagWas(value);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final void checkLastTagWas(int value) throws j0_2 {
        a(value);
    }

    /** readStringRequireUtf8. */
    public final String y() throws IOException {
        try {
            return in.readStringRequireUtf8();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final String readString() throws IOException {
        try {
            return in.readString();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** readUInt32. */
    public final int A() throws IOException {
        try {
            return in.readUInt32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final int readUInt32() throws IOException {
        return A();
    }

    /** readInt32. */
    public final int o() throws IOException {
        try {
            return in.readInt32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final int readInt32() throws IOException {
        return o();
    }

    /** readSInt32 (zigzag varint). */
    public final int B() throws IOException {
        try {
            return in.readSInt32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** readBool. */
    public final boolean g() throws IOException {
        try {
            return in.readBool();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** readEnum: a plain varint int, as the enum and int fields read it. */
    public final int j() throws IOException {
        try {
            return in.readEnum();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** readUInt64, the packed and unpacked long lists' element. */
    public final long p() throws IOException {
        try {
            return in.readUInt64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** readFloat (wire type 5). */
    public final float m() throws IOException {
        try {
            return in.readFloat();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** readFixed64 (wire type 1). */
    public final long readFixed64() throws IOException {
        try {
            return in.readFixed64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** readBytes. */
    public final ByteString h() throws IOException {
        try {
            return in.readBytes();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** readRawVarint32, e.g. the length of a packed run. */
    public final int s() throws IOException {
        try {
            return in.readRawVarint32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** pushLimit: returns the old limit, to be handed back to e. */
    public final int f(int byteLimit) throws j0_2 {
        try {
            return in.pushLimit(byteLimit);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** popLimit. */
    public final void e(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** getBytesUntilLimit: -1 with no limit set. */
    public final int c() {
        return in.getBytesUntilLimit();
    }

    /** skipField: false for an end-group tag. */
    public final boolean skipField(int tag) throws IOException {
        try {
            return in.skipField(tag);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /**
     * readMessage: a length-prefixed message handed to the parser within that length. The
     * message must end exactly at the limit.
     */
    public final Object q(AbstractParser parser, ExtensionRegistryLite extensionRegistry) throws IOException {
        int length = s();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new j0_2("Protocol message had too many levels of nesting.");
        }
        int oldLimit = f(length);
        recursionDepth++;
        Object message = parser.parsePartialFrom(this, extensionRegistry);
        a(0);
        recursionDepth--;
        if (c() != 0) {
            throw new j0_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        e(oldLimit);
        return message;
    }

    /** q under its full name; the result takes the type it is assigned to. */
    @SuppressWarnings("unchecked")
    public final <T> T readMessage(AbstractParser parser, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (T) q(parser, extensionRegistry);
    }

    /** Reads unknown fields into the given protobuf builder; false on an end-group tag. */
    final boolean mergeUnknown(com.google.protobuf.UnknownFieldSet.Builder builder, int tag) throws IOException {
        try {
            return builder.mergeFieldFrom(tag, in);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }
}
