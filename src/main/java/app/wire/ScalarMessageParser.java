/*
 * Parses a Link with one known field, a signed varint value at tag 8 (field 1, wire type 0). Other
 * tags are kept as unknown fields and attached in finally on both success and failure.
 */
package app.wire;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class ScalarMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Messages.Link result = new Messages.Link();
        // Throws NullPointerException before reading if the registry is null.
        extensionRegistry.getClass();
        // loads UnknownFieldSet before its builder is created
        UnknownFieldSet defaultInstance = UnknownFieldSet.DEFAULT_INSTANCE;
        UnknownFieldSet.UnknownFieldSetBuilder unknownFields = new UnknownFieldSet.UnknownFieldSetBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Repeated value tags overwrite each other, so the last one read is kept.
                    case 8:
                        result.value = input.readInt32();
                        break;
                    default:
                        // Any other tag, including field 1 with a non-varint wire type, is stored
                        // as unknown.
                        if (!unknownFields.parseUnknownField(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
            return result;
        } catch (InvalidProtocolBufferException e) {
            // The partial Link is attached to the exception.
            e.unfinishedMessage = result;
            throw e;
        } catch (IOException e) {
            // Wrapping keeps InvalidProtocolBufferException as the only exception type thrown, and
            // it carries the partial result.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = result;
            throw wrapped;
        } finally {
            result.unknownFields = unknownFields.build();
        }
    }
}
