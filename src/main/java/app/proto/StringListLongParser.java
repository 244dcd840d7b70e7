/*
 * Builds a StringListLong from a repeated string field 1 and two long fields: field 2 goes into
 * firstLong and field 3 into secondLong. The strings go into a LazyStringArrayList created on the
 * first field 1 value and marked by bit 1 of mutableBits. The finally block replaces that list
 * with the result of its K() call only when the bit is set. Other tags become unknown fields,
 * attached in the same block.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LazyStringArrayList;
import app.proto2.UnknownFieldSet;

public final class StringListLongParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        StringListLong message = new StringListLong();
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
                    if (tag == 10) {
                        // Read before allocating, so a failing first read leaves no list and bit 1
                        // clear.
                        String value = input.y();
                        if ((mutableBits & 1) == 0) {
                            message.strings = new LazyStringArrayList();
                            mutableBits |= 1;
                        }
                        message.strings.add(value);
                        continue;
                    }
                    // Tag 16 is field 2 and tag 24 is field 3, both varints (2 << 3 | 0 and 3 << 3
                    // | 0); repeats overwrite.
                    if (tag == 16) {
                        message.firstLong = input.j();
                        continue;
                    }
                    if (tag == 24) {
                        message.secondLong = input.j();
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
