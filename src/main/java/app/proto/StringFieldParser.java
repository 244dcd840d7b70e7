/*
 * Decodes a StringField: each tag 10, which is field 1 length-delimited (1 << 3 | 2), stores
 * input.y() in value, overwriting any earlier occurrence. Other nonzero tags are collected as
 * unknown fields, and the loop ends at tag 0 or when mergeFieldFrom returns false.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class StringFieldParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        StringField message = new StringField();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    // A tag 18 does not match here and is passed to mergeFieldFrom instead.
                    if (tag == 10) {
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
            // Runs on success and on both error paths, so the unknown fields are attached in every
            // case.
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
