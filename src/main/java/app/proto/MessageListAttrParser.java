/*
 * Builds a MessageListAttr from a repeated ModuleSpec field 1, read through ModuleSpec.PARSER,
 * plus an int field 2 and two long fields 3 and 4. The list is allocated the first time field 1 is
 * seen, and bit 1 of mutableBits records that. The finally block wraps the list as unmodifiable
 * only in that case. Other tags land in an UnknownFieldSet.Builder, which is attached at the end
 * whether parsing succeeds or throws.
 */
package app.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class MessageListAttrParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        MessageListAttr message = new MessageListAttr();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;
        // bit 1: moduleSpecs created here
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    if (tag == 10) {
                        // A message without field 1 allocates no list here; repeated entries
                        // append in stream order.
                        if ((mutableBits & 1) == 0) {
                            message.moduleSpecs = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        message.moduleSpecs.add((ModuleSpec) input.readMessage(ModuleSpec.PARSER, extensionRegistry));
                        continue;
                    }
                    if (tag == 16) {
                        message.intValue = input.g();
                        continue;
                    }
                    // Tag 24 is field 3 and tag 32 is field 4, both varints (3 << 3 | 0 and 4 << 3
                    // | 0).
                    if (tag == 24) {
                        message.firstLong = input.j();
                        continue;
                    }
                    if (tag == 32) {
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
            // Freezing happens in finally, so the partial message attached to a thrown exception
            // also gets the unmodifiable view.
            if ((mutableBits & 1) != 0) {
                message.moduleSpecs = Collections.unmodifiableList(message.moduleSpecs);
            }
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
