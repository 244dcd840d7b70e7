package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ProtoMessage2 (the Kotlin metadata Function). Bits 1 to 256 of presence mark the set
 * fields as in the message; 512, 1024 and 2048 mean entries, items or values is this builder's own
 * mutable copy.
 */
public final class ProtoMessage2Builder extends ExtendableBuilder {
    public int presence;
    public int mode = 6;
    public int first = 6;
    public int offset;
    public TypeMessage primary = TypeMessage.DEFAULT_INSTANCE;
    public int count;
    public List entries = Collections.emptyList();
    public TypeMessage secondary = TypeMessage.DEFAULT_INSTANCE;
    public int flags;
    public List items = Collections.emptyList();
    public MessageList extra = MessageList.DEFAULT_INSTANCE;
    public List values = Collections.emptyList();
    public MessageList2 config = MessageList2.DEFAULT_INSTANCE;

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return ProtoMessage2.DEFAULT_INSTANCE;
    }

    /**
     * Takes the message's set fields; a nested message already set here is merged with the
     * incoming one, and repeated fields are appended (a shared list is copied first).
     */
    public final ProtoMessage2Builder mergeFrom(ProtoMessage2 message) {
        if (message == ProtoMessage2.DEFAULT_INSTANCE) {
            return this;
        }
        int bits = message.presence;
        if ((bits & 1) == 1) {
            this.mode = message.mode;
        }
        if ((bits & 2) == 2) {
            this.first = message.first;
        }
        if ((bits & 4) == 4) {
            this.offset = message.offset;
        }
        if ((bits & 8) == 8) {
            this.primary = TypeMessage.merge((this.presence & 8) == 8 ? this.primary : null, message.primary);
        }
        if ((bits & 16) == 16) {
            this.count = message.count;
        }
        if ((bits & 32) == 32) {
            this.secondary = TypeMessage.merge((this.presence & 32) == 32 ? this.secondary : null, message.secondary);
        }
        if ((bits & 64) == 64) {
            this.flags = message.flags;
        }
        if ((bits & 128) == 128) {
            if ((this.presence & 128) == 128 && this.extra != MessageList.DEFAULT_INSTANCE) {
                this.extra = MessageListBuilder.create().mergeFrom(this.extra).mergeFrom(message.extra).buildPartial();
            } else {
                this.extra = message.extra;
            }
        }
        if ((bits & 256) == 256) {
            if ((this.presence & 256) == 256 && this.config != MessageList2.DEFAULT_INSTANCE) {
                MessageBuilder7 builder = new MessageBuilder7();
                builder.mergeMessage(this.config);
                builder.mergeMessage(message.config);
                this.config = builder.buildPartial();
            } else {
                this.config = message.config;
            }
        }
        this.presence |= bits & 511;
        this.entries = append(this.entries, message.entries, 512);
        this.items = append(this.items, message.items, 1024);
        this.values = append(this.values, message.values, 2048);
        this.mergeExtensions(message);
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
        return this;
    }

    /** An empty list here takes the incoming one as is; otherwise it is copied once, then appended to. */
    private List append(List held, List incoming, int ownedBit) {
        if (incoming.isEmpty()) {
            return held;
        }
        if (held.isEmpty()) {
            this.presence &= ~ownedBit;
            return incoming;
        }
        if ((this.presence & ownedBit) != ownedBit) {
            held = new ArrayList(held);
            this.presence |= ownedBit;
        }
        held.addAll(incoming);
        return held;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ProtoMessage2 parsed = null;
        try {
            parsed = new ProtoMessage2(input, registry);
        } catch (ParseFailure e) {
            parsed = (ProtoMessage2) e.unfinishedMessage;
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
        return mergeFrom((ProtoMessage2) message);
    }

    @Override
    public final Object clone() {
        return new ProtoMessage2Builder().mergeFrom(buildPartial());
    }

    @Override
    public final ProtoMessage2 build() {
        ProtoMessage2 message = buildPartial();
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    /** Owned lists are frozen and handed over, so a later append copies them first. */
    public final ProtoMessage2 buildPartial() {
        ProtoMessage2 message = new ProtoMessage2(this);
        message.presence = this.presence & 511;
        message.mode = this.mode;
        message.first = this.first;
        message.offset = this.offset;
        message.primary = this.primary;
        message.count = this.count;
        message.secondary = this.secondary;
        message.flags = this.flags;
        message.extra = this.extra;
        message.config = this.config;
        if ((this.presence & 512) == 512) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.presence &= ~512;
        }
        message.entries = this.entries;
        if ((this.presence & 1024) == 1024) {
            this.items = Collections.unmodifiableList(this.items);
            this.presence &= ~1024;
        }
        message.items = this.items;
        if ((this.presence & 2048) == 2048) {
            this.values = Collections.unmodifiableList(this.values);
            this.presence &= ~2048;
        }
        message.values = this.values;
        return message;
    }
}
