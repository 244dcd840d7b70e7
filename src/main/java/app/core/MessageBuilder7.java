/*
 * Accumulates the repeated items and unknown fields of MessageList2 messages, then produces a
 * MessageList2. Bit 0 of bitField marks that items is a private ArrayList this builder may change;
 * when it is clear, items may be shared with a message and is copied before any append.
 * buildPartial freezes the list and clears the bit, so later merges copy again rather than
 * altering a built message.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder7 extends MessageBuilderBase {
    public int bitField;
    /**
     * Starts as the shared empty list with bit 0 clear.
     */
    public List items = Collections.emptyList();

    public final void mergeMessage(MessageList2 message) {
        if (message == MessageList2.DEFAULT_INSTANCE) {
            return;
        }
        if (!message.items.isEmpty()) {
            if (this.items.isEmpty()) {
                // Takes the incoming list without copying, and the -2 mask clears bit 0 to mark it
                // shared.
                this.items = message.items;
                this.bitField = (-2) & this.bitField;
            } else {
                // Copy the shared list before the first append
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(message.items);
            }
        }
        // Unknown fields are joined even when items did not change.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput codedInputStream, ExtensionRegistry extensionRegistryLite) throws ParseFailure {
        MessageList2 partial = null;
        try {
            try {
                MessageList2.PARSER_FACTORY.getClass();
                MessageList2 messageList2 = new MessageList2(codedInputStream, extensionRegistryLite);
                mergeMessage(messageList2);
                return this;
            } catch (ParseFailure e) {
                // Keeps the partly read message so that the fields read before the error are
                // merged in before rethrowing.
                partial = (MessageList2) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable error) {
            if (partial != null) {
                mergeMessage(partial);
            }
            throw error;
        }
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase message) {
        mergeMessage((MessageList2) message);
        return this;
    }

    @Override
    public final Object clone() {
        MessageBuilder7 messageBuilder7 = new MessageBuilder7();
        // buildPartial freezes this builder's list, so both builders then share it and each copies
        // on its next append.
        messageBuilder7.mergeMessage(buildPartial());
        return messageBuilder7;
    }

    @Override
    public final MessageList2 build() {
        MessageList2 buildPartial = buildPartial();
        // A message that is not initialized is rejected by throwing rather than returned.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new com.google.android.gms.internal.measurement.y8_2();
    }

    public final MessageList2 buildPartial() {
        MessageList2 messageList2 = new MessageList2(this);
        if ((this.bitField & 1) == 1) {
            // Wraps the owned list read-only and clears bit 0, so the built message and this
            // builder share an unmodifiable list.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        messageList2.items = this.items;
        return messageList2;
    }
}
