/*
 * Implements both parse entry points of Parser on top of the subclass's parsePartialFrom.
 * parseDelimitedFrom first reads a varint length and limits the input to that many bytes, while
 * parseFrom reads the whole stream. Both then require the last tag read to be 0 and reject a
 * message whose isInitialized() is false. On failure they attach whatever was parsed to the
 * ParseFailure as partialMessage.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class AbstractParser implements Parser {
    static {
        // Reading the field makes sure ExtensionRegistry is initialized first
        int registryState = ExtensionRegistry.state;
    }

    @Override
    public final Message parseDelimitedFrom(ByteArrayInputStream byteArrayInputStream, ExtensionRegistry extensionRegistry) throws ParseFailure {
        int size;
        try {
            size = byteArrayInputStream.read();
            // A -1 on the very first byte means the stream ended between messages, so null is
            // returned rather than a truncation error.
            if (size == -1) {
                return null;
            }
            // The message is prefixed with its length as a varint
            if ((size & 128) != 0) {
                // The first byte gives the low 7 bits, and each later byte adds 7 bits at shift 7,
                // 14, 21 and 28. For the bytes 0xAC 0x02, size is 0x2C | (0x02 << 7) = 44 + 256 =
                // 300.
                size &= 127;
                int shift = 7;
                varint:
                while (true) {
                    // Once shift passes 28, up to five more bytes (shift 35 to 63) are read and
                    // dropped. If one of them ends the varint, size keeps the bits gathered so
                    // far. If the tenth byte still has its high bit set, the varint is malformed.
                    if (shift >= 32) {
                        // Skip the remaining bytes of an overlong varint
                        while (shift < 64) {
                            int extraByte = byteArrayInputStream.read();
                            if (extraByte == -1) {
                                throw ParseFailure.truncated();
                            }
                            if ((extraByte & 128) == 0) {
                                break varint;
                            }
                            shift += 7;
                        }
                        throw new ParseFailure("CodedInputStream encountered a malformed varint.");
                    }
                    int nextByte = byteArrayInputStream.read();
                    if (nextByte == -1) {
                        throw ParseFailure.truncated();
                    }
                    size |= (nextByte & 127) << shift;
                    if ((nextByte & 128) == 0) {
                        break;
                    } else {
                        shift += 7;
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from the stream is turned into a ParseFailure that carries only its
            // message.
            throw new ParseFailure(e.getMessage());
        }
        // LimitedStream stops the parser after size bytes, so it cannot read into the next
        // delimited message.
        CodedInput codedInput = new CodedInput(new LimitedStream(size, byteArrayInputStream));
        Message message = (Message) parsePartialFrom(codedInput, extensionRegistry);
        try {
            // checkLastTag(0) rejects input that ended on a non-zero end tag, and the partial
            // message is attached before the exception is rethrown.
            codedInput.checkLastTag(0);
        } catch (ParseFailure e) {
            e.partialMessage = message;
            throw e;
        }
        // A null result is returned as is. A message reporting isInitialized() false becomes a
        // ParseFailure whose text comes from a newly built exception and which carries that
        // message.
        if (message == null || message.isInitialized()) {
            return message;
        }
        Throwable uninitialized = new com.google.android.gms.internal.measurement.y8_2();
        ParseFailure failure = new ParseFailure(uninitialized.getMessage());
        failure.partialMessage = message;
        throw failure;
    }

    @Override
    public final Message parseFrom(ByteArrayInputStream byteArrayInputStream, ExtensionRegistry extensionRegistry) throws ParseFailure {
        // No length prefix is read here, so the parser consumes the stream to its end, and the
        // same end-tag and initialization checks follow.
        CodedInput codedInput = new CodedInput(byteArrayInputStream);
        Message message = (Message) parsePartialFrom(codedInput, extensionRegistry);
        try {
            codedInput.checkLastTag(0);
        } catch (ParseFailure e) {
            e.partialMessage = message;
            throw e;
        }
        if (message == null || message.isInitialized()) {
            return message;
        }
        Throwable uninitialized = new com.google.android.gms.internal.measurement.y8_2();
        ParseFailure failure = new ParseFailure(uninitialized.getMessage());
        failure.partialMessage = message;
        throw failure;
    }
}
