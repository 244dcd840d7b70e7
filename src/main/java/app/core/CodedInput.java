package app.core;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads protobuf wire data from a stream; hands every read on to com.google.protobuf.CodedInputStream
 * and reports its failures as ParseFailure.
 */
public class CodedInput {
    /** Deepest nesting of messages read through readMessage. */
    static final int RECURSION_LIMIT = 100;

    final com.google.protobuf.CodedInputStream in;
    int recursionDepth;

    public CodedInput(InputStream stream) {
        this.in = com.google.protobuf.CodedInputStream.newInstance(stream);
    }

    static ParseFailure fail(InvalidProtocolBufferException e) {
        ParseFailure failure = new ParseFailure(e.getMessage());
        failure.initCause(e);
        return failure;
    }

    /** Fails when the last tag read is not the given one (0: the input ended cleanly). */
    public final void checkLastTag(int value) throws ParseFailure {
        try {
            in.checkLastTagWas(value);
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** The next tag, or 0 at the end of the input or of the current limit. */
    public final int readTag() throws IOException {
        try {
            return in.readTag();
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final int readInt32() throws IOException {
        try {
            return in.readInt32();
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final int readEnum() throws IOException {
        try {
            return in.readEnum();
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final long readRawVarint64() throws IOException {
        try {
            return in.readRawVarint64();
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final int readRawLittleEndian32() throws IOException {
        try {
            return in.readRawLittleEndian32();
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final long readRawLittleEndian64() throws IOException {
        try {
            return in.readRawLittleEndian64();
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final ByteString readBytes() throws IOException {
        try {
            return in.readBytes();
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /**
     * Skips the field of the given tag, copying it to output. Returns false for an end-group tag,
     * which ends the enclosing message.
     */
    public final boolean skipField(int tag, CodedWriter output) throws IOException {
        try {
            return in.skipField(tag, output.out);
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    /** Limits reading to the next byteLimit bytes; returns the limit to restore with popLimit. */
    public final int pushLimit(int byteLimit) throws ParseFailure {
        try {
            return in.pushLimit(byteLimit);
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
    }

    public final void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    public final int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }

    /** Reads a length-prefixed nested message with the given parser. */
    public final Object readMessage(Parser parser, ExtensionRegistry registry) throws IOException {
        int length;
        try {
            length = in.readRawVarint32();
        } catch (InvalidProtocolBufferException e) {
            throw fail(e);
        }
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new ParseFailure("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        }
        int oldLimit = pushLimit(length);
        recursionDepth++;
        Object message = parser.parsePartialFrom(this, registry);
        checkLastTag(0);
        recursionDepth--;
        popLimit(oldLimit);
        return message;
    }
}
