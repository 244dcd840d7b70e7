/*
 * Builds a RepeatedString by appending each field 1 value, read with input.y(), to a
 * LazyStringArrayList created on the first such tag. Bit 1 of mutableBits marks that creation. The
 * finally block therefore replaces strings with the result of its K() call only in that case, and
 * it also attaches the unknown fields gathered from any other tag.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LazyStringArrayList;
import app.proto2.UnknownFieldSet;

public final class RepeatedStringParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        RepeatedString message = new RepeatedString();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;
        // bit 1: strings created here
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2); entries keep their stream
                    // order, duplicates included.
                    if (tag == 10) {
                        // Reading before allocating means a failure on the first entry leaves
                        // strings as constructed and bit 1 clear.
                        String value = input.y();
                        if ((mutableBits & 1) == 0) {
                            message.strings = new LazyStringArrayList();
                            mutableBits |= 1;
                        }
                        message.strings.add(value);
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
            if ((mutableBits & 1) != 0) {
                message.strings = message.strings.K();
            }
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
