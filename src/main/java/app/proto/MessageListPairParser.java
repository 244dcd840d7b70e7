/*
 * Builds a MessageListPair holding two repeated message fields. Field 1 collects StringPair
 * entries and field 2 collects RepeatedString entries, each read with that type's PARSER. Each
 * list is created on first use and tracked by its own bit in mutableBits (1 and 2). The finally
 * block therefore turns just the lists created in this call into unmodifiable views, and it also
 * attaches the unknown fields.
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

public final class MessageListPairParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        MessageListPair message = new MessageListPair();
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;
        // bit 1: stringPairs created here, bit 2: repeatedStrings created here
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (1 << 3 | 2
                    // and 2 << 3 | 2).
                    if (tag == 10) {
                        if ((mutableBits & 1) == 0) {
                            message.stringPairs = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        // Entries of the two fields may interleave on the wire; each list keeps
                        // its own arrival order.
                        message.stringPairs.add((StringPair) input.readMessage(StringPair.PARSER, extensionRegistry));
                        continue;
                    }
                    if (tag == 18) {
                        if ((mutableBits & 2) == 0) {
                            message.repeatedStrings = new ArrayList<>();
                            mutableBits |= 2;
                        }
                        message.repeatedStrings.add((RepeatedString) input.readMessage(RepeatedString.PARSER, extensionRegistry));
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
            // The bits are checked separately because either field may be absent; with only field
            // 2 present, mutableBits is 2 and stringPairs is left untouched.
            if ((mutableBits & 1) != 0) {
                message.stringPairs = Collections.unmodifiableList(message.stringPairs);
            }
            if ((mutableBits & 2) != 0) {
                message.repeatedStrings = Collections.unmodifiableList(message.repeatedStrings);
            }
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
