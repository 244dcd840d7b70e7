package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of MessageList (the Kotlin metadata TypeTable). Bit 1 of bitField means items is this
 * builder's own mutable copy, bit 2 that number was set.
 */
public final class MessageListBuilder extends MessageBuilderBase {
    public int bitField;
    public List items = Collections.emptyList();
    public int number = -1;

    public static MessageListBuilder create() {
        return new MessageListBuilder();
    }

    /** Appends the message's items (copying a shared list first) and takes its number if set. */
    public final MessageListBuilder mergeFrom(MessageList message) {
        if (message == MessageList.DEFAULT_INSTANCE) {
            return this;
        }
        if (!message.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.items;
                this.bitField &= ~1;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(message.items);
            }
        }
        if ((message.bitField0 & 1) == 1) {
            this.bitField |= 2;
            this.number = message.number;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        MessageList parsed = null;
        try {
            parsed = new MessageList(input, registry);
        } catch (ParseFailure e) {
            parsed = (MessageList) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase message) {
        return mergeFrom((MessageList) message);
    }

    @Override
    public final Object clone() {
        return new MessageListBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final MessageList build() {
        MessageList message = buildPartial();
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    /** The owned list is frozen and handed over, so a later append copies it first. */
    public final MessageList buildPartial() {
        MessageList message = new MessageList(this);
        if ((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~1;
        }
        message.items = this.items;
        message.number = this.number;
        message.bitField0 = (this.bitField & 2) == 2 ? 1 : 0;
        return message;
    }
}
