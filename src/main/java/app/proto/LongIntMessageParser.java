/*
 * Builds a ModuleSpec from an encoded stream: field 1 goes to longValue, field 2 to intValue, and
 * field 3 is a nested LongString read through LongString.PARSER. When field 3 appears more than
 * once, the new sub-message is merged through the builder of the one already held instead of
 * simply replacing it. Unrecognised tags are kept in an UnknownFieldSet.Builder and attached in
 * the finally block whether or not parsing succeeds.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class LongIntMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        ModuleSpec message = new ModuleSpec();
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
                    if (tag == 16) {
                        message.intValue = input.g();
                        continue;
                    }
                    // Tag 26 is field 3, length-delimited (3 << 3 | 2).
                    if (tag == 26) {
                        LongString current = message.longString;
                        LongString.Builder builder;
                        // A builder is taken only when an earlier occurrence exists; on the first
                        // occurrence builder stays null and the parsed message is stored as is.
                        if (current != null) {
                            builder = current.toBuilder();
                        } else {
                            builder = null;
                        }
                        // The field is set only once readMessage returns, so if that read throws,
                        // the field still holds the earlier LongString.
                        LongString parsed = message.longString = (LongString) input.readMessage(LongString.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            // The builder started from the earlier copy has the new one merged
                            // into it, and its buildPartial result replaces the field.
                            message.longString = builder.buildPartial();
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
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
