package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ClientConfig (the Kotlin metadata Property), with the generated builder's bit layout
 * that the property writers use: 1 version, 2 major, 4 minor, 8 header, 16 level, 32 items is this
 * builder's own mutable copy, 64 extra, 128 mode, 256 payload, 512 count, 1024 limit, 2048 codes
 * is this builder's own copy. Message bits 1 to 16 are the same; 32 to 512 sit one place higher here.
 */
public final class ClientConfigBuilder extends ExtendableBuilder {
    public int bitField0;
    public int version = 518;
    public int major = 2054;
    public int minor;
    public TypeMessage header = TypeMessage.DEFAULT_INSTANCE;
    public int level;
    public List items = Collections.emptyList();
    public TypeMessage extra = TypeMessage.DEFAULT_INSTANCE;
    public int mode;
    public ValueParameterMessage payload = ValueParameterMessage.DEFAULT_INSTANCE;
    public int count;
    public int limit;
    public List codes = Collections.emptyList();

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return ClientConfig.defaultInstance;
    }

    /**
     * Takes the message's set fields; a nested message already set here is merged with the
     * incoming one, and repeated fields are appended (a shared list is copied first).
     */
    public final ClientConfigBuilder mergeFrom(ClientConfig message) {
        if (message == ClientConfig.defaultInstance) {
            return this;
        }
        int bits = message.bitField0;
        if ((bits & 1) == 1) {
            this.version = message.version;
        }
        if ((bits & 2) == 2) {
            this.major = message.major;
        }
        if ((bits & 4) == 4) {
            this.minor = message.minor;
        }
        if ((bits & 8) == 8) {
            this.header = TypeMessage.merge((this.bitField0 & 8) == 8 ? this.header : null, message.header);
        }
        if ((bits & 16) == 16) {
            this.level = message.level;
        }
        if ((bits & 32) == 32) {
            this.extra = TypeMessage.merge((this.bitField0 & 64) == 64 ? this.extra : null, message.extra);
        }
        if ((bits & 64) == 64) {
            this.mode = message.mode;
        }
        if ((bits & 128) == 128) {
            if ((this.bitField0 & 256) == 256 && this.payload != ValueParameterMessage.DEFAULT_INSTANCE) {
                this.payload = new ValueParameterBuilder().mergeFrom(this.payload).mergeFrom(message.payload).buildPartial();
            } else {
                this.payload = message.payload;
            }
        }
        if ((bits & 256) == 256) {
            this.count = message.count;
        }
        if ((bits & 512) == 512) {
            this.limit = message.limit;
        }
        this.bitField0 |= (bits & 31) | ((bits & 0x3E0) << 1);
        this.items = append(this.items, message.items, 32);
        this.codes = append(this.codes, message.codes, 2048);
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
            this.bitField0 &= ~ownedBit;
            return incoming;
        }
        if ((this.bitField0 & ownedBit) != ownedBit) {
            held = new ArrayList(held);
            this.bitField0 |= ownedBit;
        }
        held.addAll(incoming);
        return held;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        ClientConfig parsed = null;
        try {
            parsed = new ClientConfig(input, registry);
        } catch (ParseFailure e) {
            parsed = (ClientConfig) e.unfinishedMessage;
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
        return mergeFrom((ClientConfig) message);
    }

    @Override
    public final Object clone() {
        return new ClientConfigBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final ClientConfig build() {
        ClientConfig message = buildPartial();
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    /** Owned lists are frozen and handed over, so a later append copies them first. */
    public final ClientConfig buildPartial() {
        ClientConfig message = new ClientConfig(this);
        message.bitField0 = (this.bitField0 & 31) | ((this.bitField0 & 0x7C0) >> 1);
        message.version = this.version;
        message.major = this.major;
        message.minor = this.minor;
        message.header = this.header;
        message.level = this.level;
        message.extra = this.extra;
        message.mode = this.mode;
        message.payload = this.payload;
        message.count = this.count;
        message.limit = this.limit;
        if ((this.bitField0 & 32) == 32) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~32;
        }
        message.items = this.items;
        if ((this.bitField0 & 2048) == 2048) {
            this.codes = Collections.unmodifiableList(this.codes);
            this.bitField0 &= ~2048;
        }
        message.codes = this.codes;
        return message;
    }
}
