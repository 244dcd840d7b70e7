/*
 * Builds a LongMessage from an encoded stream. Field 1 goes into longValue, and field 2 is a
 * nested NestedRecord, read with NestedRecord.PARSER, that goes into nestedRecord. A second
 * occurrence of field 2 is merged into the record already held through that record's builder. Tags
 * it does not handle go to an UnknownFieldSet.Builder, and the loop ends on tag 0 or when that
 * builder's mergeFieldFrom returns false.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class LongMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        LongMessage message = new LongMessage();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    if (tag == 8) {
                        message.longValue = input.j();
                        continue;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2); the nested read gets the
                    // same extension registry.
                    if (tag == 18) {
                        NestedRecord current = message.nestedRecord;
                        NestedRecord.Builder builder;
                        if (current != null) {
                            builder = current.toBuilder();
                        } else {
                            builder = null;
                        }
                        // A read that throws leaves the earlier record in place, and the message
                        // attached to the exception still holds it.
                        NestedRecord parsed = message.nestedRecord = (NestedRecord) input.readMessage(NestedRecord.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            // Replacing the field with the builder's result combines both
                            // occurrences instead of keeping only the last.
                            message.nestedRecord = builder.buildPartial();
                        }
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
            // Runs on the error paths too, so the message set on a thrown exception also has the
            // unknown fields read so far.
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
