/*
 * Decodes a TwoLong: tag 8 (field 1, varint) stores input.g() in intValue and tag 16 (field 2,
 * varint) stores input.j() in longValue, with later occurrences overwriting earlier ones. Any
 * other nonzero tag is passed to mergeFieldFrom, and the loop ends on tag 0 or when that call
 * returns false.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class TwoLongParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        TwoLong message = new TwoLong();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    if (tag == 8) {
                        // Field order on the wire does not matter; 16 before 8 fills the same
                        // fields.
                        message.intValue = input.g();
                        continue;
                    }
                    if (tag == 16) {
                        message.longValue = input.j();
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
            // Wrapping keeps the thrown type uniform and carries the partial TwoLong, just like
            // the branch above.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.v = message;
            throw wrapped;
        } finally {
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
