/*
 * Decodes a SingleInt: each tag 8, which is field 1 as a varint (1 << 3 | 0), stores input.g() in
 * value, so the last occurrence wins. Other nonzero tags go to an UnknownFieldSet.Builder, and
 * reading stops at tag 0 or when mergeFieldFrom returns false.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class SingleIntParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        SingleInt message = new SingleInt();
        // Fails with NullPointerException when the registry is null.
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
            e.v = message;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.v = message;
            throw wrapped;
        } finally {
            // Sits in finally, so a message attached to a thrown exception also carries the
            // unknown fields seen before the failure.
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
