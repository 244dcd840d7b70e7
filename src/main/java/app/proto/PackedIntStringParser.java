/*
 * Builds a PackedIntString whose field 1 is a repeated int accepted in two encodings and whose
 * field 2 is a repeated string. Single values under tag 8 and packed runs under tag 10 append to
 * the same IntArrayList, so a stream mixing both keeps all values in arrival order. Lists are
 * created on first use and marked in mutableBits. The finally block clears the int list's mutable
 * flag, replaces strings with the result of its K() call and attaches the unknown fields.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.IntArrayList;
import app.proto2.Internal;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.LazyStringArrayList;
import app.proto2.PrimitiveArrayList;
import app.proto2.UnknownFieldSet;

public final class PackedIntStringParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        PackedIntString message = new PackedIntString();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;
        // bit 1: values created here, bit 2: strings created here
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); tag 10 below is the
                    // same field, length-delimited (1 << 3 | 2).
                    if (tag == 8) {
                        if ((mutableBits & 1) == 0) {
                            message.values = new IntArrayList();
                            mutableBits |= 1;
                        }
                        // Once bit 1 is set, values is the IntArrayList created here, which the
                        // cast below depends on.
                        Internal.IntList values = message.values;
                        int value = input.o();
                        ((IntArrayList) values).b(value);
                        continue;
                    }
                    if (tag == 10) {
                        // packed encoding: length-delimited run of values
                        int limit = input.f(input.s());
                        // This branch allocates the list only when input.c() is positive on entry,
                        // so a run for which it is not adds nothing and allocates nothing.
                        if ((mutableBits & 1) == 0 && input.c() > 0) {
                            message.values = new IntArrayList();
                            mutableBits |= 1;
                        }
                        while (input.c() > 0) {
                            Internal.IntList values = message.values;
                            int value = input.o();
                            ((IntArrayList) values).b(value);
                        }
                        // The value input.f returned before the run is passed to input.e once the
                        // loop ends; the two calls bracket the run.
                        input.e(limit);
                        continue;
                    }
                    if (tag == 18) {
                        // Read before the list exists, so a failing first read leaves bit 2 clear
                        // and strings untouched.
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
            // Bit 1 means values is the IntArrayList created above, so the cast below holds; a
            // list not created in this call keeps its flag.
            if ((mutableBits & 1) != 0) {
                ((PrimitiveArrayList) message.values).mutable = false;
            }
            if ((mutableBits & 2) != 0) {
                message.strings = message.strings.K();
            }
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
