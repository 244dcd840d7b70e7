/*
 * Builds a PackedLongs whose field 1 is a repeated long, read either one value per tag 8 or as a
 * packed run under tag 10, and whose field 2 sets text. Both forms of field 1 append to one
 * LongArrayList created on first use, and bit 1 of mutableBits records its creation. The finally
 * block clears that list's mutable flag only if it was created in this call. It then attaches the
 * unknown fields whether parsing finished or threw.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.Internal;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LongArrayList;
import app.proto2.PrimitiveArrayList;
import app.proto2.UnknownFieldSet;

public final class PackedLongParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        PackedLongs message = new PackedLongs();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;
        // bit 1: values created here
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    // Tag 8 is field 1 as a varint (1 << 3 | 0); three such tags in a row give a
                    // list of three values.
                    if (tag == 8) {
                        if ((mutableBits & 1) == 0) {
                            message.values = new LongArrayList();
                            mutableBits |= 1;
                        }
                        Internal.LongList values = message.values;
                        long value = input.p();
                        ((LongArrayList) values).b(value);
                        continue;
                    }
                    if (tag == 10) {
                        // packed encoding: length-delimited run of values
                        int limit = input.f(input.s());
                        // Checking input.c() first avoids creating a list for a run that yields no
                        // values.
                        if ((mutableBits & 1) == 0 && input.c() > 0) {
                            message.values = new LongArrayList();
                            mutableBits |= 1;
                        }
                        while (input.c() > 0) {
                            Internal.LongList values = message.values;
                            long value = input.p();
                            ((LongArrayList) values).b(value);
                        }
                        input.e(limit);
                        continue;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2); a later occurrence
                    // overwrites text.
                    if (tag == 18) {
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
            // Skipped when field 1 never appeared, so values keeps its constructed value.
            if ((mutableBits & 1) != 0) {
                ((PrimitiveArrayList) message.values).mutable = false;
            }
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
