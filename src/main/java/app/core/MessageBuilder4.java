package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Message4. Bit 1 of bitField means value was set; bits 2 and 4 mean items or extras
 * is a private mutable copy this builder may append to.
 */
public final class MessageBuilder4 extends ExtensibleMessageBuilder {
    public int bitField;
    public int value = 6;
    public List items = Collections.emptyList();
    public List extras = Collections.emptyList();

    @Override
    public MessageBuilder mergeFrom(CodedInput input, ExtensionLookup registry) throws InvalidMessageException {
        Message4 messageObject = null;
        Message4 messageObject2;
        try {
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                Message4.PARSER.getClass();
                messageObject2 = new Message4(input, registry);
            } catch (InvalidMessageException e) {
                messageObject = (Message4) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            if (messageObject != null) {
                mergeFromMessage(messageObject);
            }
            throw th;
        }
        mergeFromMessage(messageObject2);
        return this;
    }

    @Override
    public MessageBuilder mergeFrom(ProtoMessage messageObject) {
        mergeFromMessage((Message4) messageObject);
        return this;
    }

    @Override
    public Object clone() {
        MessageBuilder4 mergedBuilder = new MessageBuilder4();
        mergedBuilder.mergeFromMessage(buildPartial());
        return mergedBuilder;
    }

    @Override
    public BuiltMessage build() {
        Message4 message = buildPartial();
        // A partial message that is not initialized is never returned from build.
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return Message4.DEFAULT_INSTANCE;
    }

    /**
     * Merging the default instance is a no-op. An empty list here adopts the other message's list
     * without copying. A non-empty one is copied once before the first append, so a list shared
     * with a message is never mutated.
     */
    public void mergeFromMessage(Message4 message) {
        if (message == Message4.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField & 1) == 1) {
            int otherValue = message.value;
            this.bitField = 1 | this.bitField;
            this.value = otherValue;
        }
        if (!message.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.items;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }
                this.items.addAll(message.items);
            }
        }
        if (!message.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = message.extras;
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
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    /**
     * Owned lists are frozen and their ownership bits cleared, so a later merge copies before
     * appending instead of changing a list the result holds. Only bit 1 carries into the result.
     */
    public Message4 buildPartial() {
        int fromBits;
        Message4 result = new Message4(this);
        int bits = this.bitField;
        if ((bits & 1) == 1) {
            fromBits = 1;
        } else {
            fromBits = 0;
        }
        result.value = this.value;
        if ((this.bitField & 2) == 2) {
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
