/*
 * Builds a MultiMessageField from six singular sub-messages in fields 1 to 6. These are read in
 * turn with the PARSER of MessageList, TwoLong, LongAndLong, MessageListAttr, LongMessage and
 * SingleLong. Each branch follows one pattern: take a builder from the value already held, store
 * the newly parsed value, then, if there was an earlier value, merge the new one into it and store
 * the builder's buildPartial result. A field that occurs twice thus ends up combined rather than
 * replaced. The extension registry is passed to every nested read, and unknown tags are gathered
 * and attached in the finally block.
 */
package app.proto;

import java.io.IOException;

import app.proto2.AbstractParser;
import app.proto2.CodedInputStream;
import app.proto2.ExtensionRegistryLite;
import app.proto2.InvalidProtocolBufferException;
import app.proto2.UnknownFieldSet;

public final class MultiMessageFieldParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        MultiMessageField message = new MultiMessageField();
        // Throws NullPointerException here for a null registry, before any of the nested reads
        // that receive it.
        extensionRegistry.getClass();
        UnknownFieldSet defaultUnknownFields = UnknownFieldSet.w;
        UnknownFieldSet.Builder unknownFields = new UnknownFieldSet.Builder();
        boolean done = false;

        try {
            while (!done) {
                int tag = input.z();
                if (tag != 0) {
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2); the later branches step by
                    // 8 per field, from 18 for field 2 to 50 for field 6.
                    if (tag == 10) {
                        MessageList current = message.messageList;
                        // Stays null on the first occurrence, so the parsed MessageList is stored
                        // directly with no merge.
                        MessageList.Builder builder = null;
                        if (current != null) {
                            builder = current.toBuilder();
                        }
                        // If readMessage throws, messageList still holds the earlier value on the
                        // message attached to the exception.
                        MessageList parsed = message.messageList = (MessageList) input.readMessage(MessageList.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            // For a MessageList seen twice, the builder started from the first
                            // copy merges in the second, and the result replaces the field.
                            message.messageList = builder.buildPartial();
                        }
                        continue;
                    }
                    // Tag 18 is field 2; the same merge steps as for field 1, here for TwoLong.
                    if (tag == 18) {
                        TwoLong current = message.twoLong;
                        TwoLong.Builder builder = null;
                        if (current != null) {
                            builder = current.toBuilder();
                        }
                        TwoLong parsed = message.twoLong = (TwoLong) input.readMessage(TwoLong.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            message.twoLong = builder.buildPartial();
                        }
                        continue;
                    }
                    // Tag 26 is field 3, holding a LongAndLong.
                    if (tag == 26) {
                        LongAndLong current = message.longAndLong;
                        LongAndLong.Builder builder = null;
                        if (current != null) {
                            builder = current.toBuilder();
                        }
                        LongAndLong parsed = message.longAndLong = (LongAndLong) input.readMessage(LongAndLong.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            message.longAndLong = builder.buildPartial();
                        }
                        continue;
                    }
                    // Tag 34 is field 4, holding a MessageListAttr.
                    if (tag == 34) {
                        MessageListAttr current = message.messageListAttr;
                        MessageListAttr.Builder builder = null;
                        if (current != null) {
                            builder = current.toBuilder();
                        }
                        MessageListAttr parsed = message.messageListAttr = (MessageListAttr) input.readMessage(MessageListAttr.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            message.messageListAttr = builder.buildPartial();
                        }
                        continue;
                    }
                    // Tag 42 is field 5, holding a LongMessage.
                    if (tag == 42) {
                        LongMessage current = message.longMessage;
                        LongMessage.Builder builder = null;
                        if (current != null) {
                            builder = current.toBuilder();
                        }
                        LongMessage parsed = message.longMessage = (LongMessage) input.readMessage(LongMessage.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            message.longMessage = builder.buildPartial();
                        }
                        continue;
                    }
                    // Tag 50 is field 6, holding a SingleLong; 50 = 6 << 3 | 2.
                    if (tag == 50) {
                        SingleLong current = message.singleLong;
                        SingleLong.Builder builder = null;
                        if (current != null) {
                            builder = current.toBuilder();
                        }
                        SingleLong parsed = message.singleLong = (SingleLong) input.readMessage(SingleLong.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            message.singleLong = builder.buildPartial();
                        }
                        continue;
                    }
                    // A false return here, like tag 0, ends the loop, and the message read so far
                    // is returned.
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
            // This type has no list fields, so the finally block only attaches the unknown fields.
            message.unknownFields = unknownFields.q();
        }
        return message;
    }
}
