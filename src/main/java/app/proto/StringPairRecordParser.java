/*
 * Decodes a StringPairRecord with two string fields read by input.y(): tag 10 (field 1) sets first
 * and tag 18 (field 2) sets second. A later occurrence of either overwrites the earlier one. Other
 * nonzero tags are kept as unknown fields until tag 0 or a false mergeFieldFrom stops the loop,
 * and the finally block attaches them on every path.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class StringPairRecordParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        StringPairRecord message = new StringPairRecord();
        // A null registry throws NullPointerException here even though this type reads no nested
        // messages.
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    if (tag == 10) {
                        message.first = input.y();
                        continue;
                    }
                    if (tag == 18) {
                        message.second = input.y();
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
