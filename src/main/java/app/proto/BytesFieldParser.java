/*
 * Builds a BytesField from a protobuf-encoded stream. It loops over the tags returned by
 * input.z(), stores field 2 in value and hands every other nonzero tag to an
 * UnknownFieldSet.Builder. The loop stops at tag 0 or when mergeFieldFrom returns false. The
 * unknown fields are attached in the finally block, so they are set whether parsing succeeds or
 * throws.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class BytesFieldParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        BytesField message = new BytesField();
        // Dereferences the registry, so a null registry throws NullPointerException before any
        // input is read.
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2); a
                    // repeated occurrence overwrites the earlier value.
                    if (tag == 18) {
                        message.value = input.y();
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
