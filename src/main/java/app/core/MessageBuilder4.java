/*
 * Builds ConstructorMessage values by merging parsed or existing messages into the builder's state
 * and then taking a snapshot. Both mergeFrom paths end in mergeFromMessage. buildPartial copies
 * the state into a new message and freezes the lists it hands over, and build also rejects a
 * message that is not initialized. Lists taken from a merged message are shared until the first
 * append forces a private copy.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ConstructorMessage. Bit 1 of bitField means value was set; bits 2 and 4 mean items or extras
 * is a private mutable copy this builder may append to.
 */
public final class MessageBuilder4 extends ExtendableBuilder {
    public int bitField;
    /**
     * Starts at 6. buildPartial copies it even when bit 1 is clear, but the result's bit 1 then
     * stays clear.
     */
    public int value = 6;
    public List items = Collections.emptyList();
    public List extras = Collections.emptyList();

    @Override
    public MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ConstructorMessage messageObject = null;
        ConstructorMessage messageObject2;
        try {
            try {
                if (false) {
                    throw (ParseFailure) null;
                }
                ConstructorMessage.PARSER.getClass();
                messageObject2 = new ConstructorMessage(input, registry);
            } catch (ParseFailure e) {
                // On a parse failure the partially read message is kept so the outer handler can
                // merge it before rethrowing.
                messageObject = (ConstructorMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Fields read before the failure therefore stay in the builder, even though the
            // exception still propagates.
            if (messageObject != null) {
                mergeFromMessage(messageObject);
            }
            throw th;
        }
        mergeFromMessage(messageObject2);
        return this;
    }

    @Override
    public MessageBuilderBase mergeFrom(MessageBase messageObject) {
        mergeFromMessage((ConstructorMessage) messageObject);
        return this;
    }

    @Override
    public Object clone() {
        MessageBuilder4 mergedBuilder = new MessageBuilder4();
        // Copying through buildPartial also freezes this builder's lists, so the clone starts with
        // the same unmodifiable lists and copies them on its first append.
        mergedBuilder.mergeFromMessage(buildPartial());
        return mergedBuilder;
    }

    @Override
    public ConstructorMessage build() {
        ConstructorMessage message = buildPartial();
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    @Override
    public MessageBase getDefaultInstanceForType() {
        return ConstructorMessage.DEFAULT_INSTANCE;
    }

    public void mergeFromMessage(ConstructorMessage message) {
        // The default instance carries nothing to merge, so its extensions and unknown fields are
        // skipped as well.
        if (message == ConstructorMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField & 1) == 1) {
            int otherValue = message.value;
            // The value presence bit is set only when the incoming message has its own bit 1 set.
            this.bitField = 1 | this.bitField;
            this.value = otherValue;
        }
        if (!message.items.isEmpty()) {
            // An empty builder list takes the message's list as is and clears bit 2, so a later
            // merge copies before appending instead of writing into the message's list.
            if (this.items.isEmpty()) {
                this.items = message.items;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    // This is the first append since the list was adopted or frozen, so the list
                    // is copied to keep the shared one unchanged.
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
                this.items.addAll(message.items);
            }
        }
        if (!message.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = message.extras;
                // The extras list follows the same adopt-then-copy rule as items, using bit 4.
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField |= 4;
                }
                this.extras.addAll(message.extras);
            }
        }
        mergeExtensions(message);
        // Unknown fields accumulate by concatenation, with this builder's fields first.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public ConstructorMessage buildPartial() {
        int fromBits;
        ConstructorMessage result = new ConstructorMessage(this);
        int bits = this.bitField;
        // Only the value presence bit carries over to the result; the list bits describe this
        // builder's ownership of its lists.
        if ((bits & 1) == 1) {
            fromBits = 1;
        } else {
            fromBits = 0;
        }
        result.value = this.value;
        if ((this.bitField & 2) == 2) {
            // Freezing the list and clearing the bit hand it to the result. If this builder
            // appends later it copies first, so the built message's list does not change.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -3;
        }
        result.items = this.items;
        if ((this.bitField & 4) == 4) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= -5;
        }
        result.extras = this.extras;
        result.bitField = fromBits;
        return result;
    }
}
