/*
 * Builds a NestedRecord from two int fields (1 and 3), a repeated StringPairRecord field 2 and a
 * repeated string field 4. Both repeated fields are created on first use, the records in an
 * ArrayList and the strings in a LazyStringArrayList. Bits 1 and 2 of mutableBits note which lists
 * were created. The finally block makes the records list unmodifiable, replaces strings with the
 * result of its K() call, and then attaches the unknown fields, on success and failure alike.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LazyStringArrayList;
import app.proto2.UnknownFieldSet;

public final class NestedRecordParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        NestedRecord message = new NestedRecord();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;
        // bit 1: records created here, bit 2: strings created here
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    if (tag == 8) {
                        message.firstInt = input.g();
                        continue;
                    }
                    if (tag == 18) {
                        if ((mutableBits & 1) == 0) {
                            message.records = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        // Each entry is parsed by StringPairRecord.PARSER with the same registry
                        // and appended in stream order.
                        message.records.add((StringPairRecord) input.readMessage(StringPairRecord.PARSER, extensionRegistry));
                        continue;
                    }
                    // Tag 24 is field 3 as a varint (3 << 3 | 0); like field 1, a repeat
                    // overwrites.
                    if (tag == 24) {
                        message.secondInt = input.g();
                        continue;
                    }
                    if (tag == 34) {
                        // The string is read before the list is created, so if the first read
                        // throws, no list is made and bit 2 stays clear.
                        String value = input.y();
                        if ((mutableBits & 2) == 0) {
                            message.strings = new LazyStringArrayList();
                            mutableBits |= 2;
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
                message.records = Collections.unmodifiableList(message.records);
            }
            if ((mutableBits & 2) != 0) {
                // Runs only when bit 2 is set, so a strings value not created in this call is left
                // as it was.
                message.strings = message.strings.K();
            }
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
