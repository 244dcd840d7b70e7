/*
 * Decodes a SingleLong by storing the result of input.g() in value for each tag 8 (field 1,
 * varint), with the last occurrence winning. Every other nonzero tag is kept as an unknown field
 * until tag 0 or a false mergeFieldFrom ends the loop.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class SingleLongParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        SingleLong message = new SingleLong();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    if (tag == 8) {
                        message.value = input.g();
                        continue;
                    }
                    if (unknownFields.mergeFieldFrom(tag, input)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message is set on the exception before it propagates.
            e.v = message;
            throw e;
        } catch (IOException e) {
            // Other IOExceptions are wrapped in an InvalidProtocolBufferException carrying the
            // same partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.v = message;
            throw wrapped;
        } finally {
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
