/*
 * Decodes a LongString: field 1 goes into intValue through input.g() and field 2 into text through
 * input.y(). Every other nonzero tag is kept as an unknown field. Parsing stops at tag 0 or when
 * mergeFieldFrom returns false, and the finally block attaches the unknown fields on both success
 * and failure.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class LongStringParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        LongString message = new LongString();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 18 is field 2,
                    // length-delimited (2 << 3 | 2).
                    if (tag == 8) {
                        message.intValue = input.g();
                        continue;
                    }
                    if (tag == 18) {
                        // A later occurrence overwrites text; nothing accumulates.
                        message.text = input.y();
                        continue;
                    }
                    if (unknownFields.mergeFieldFrom(tag, input)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            e.v = message;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.v = message;
            throw wrapped;
        } finally {
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
