package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of WireMessage (the Kotlin metadata Annotation.Argument.Value). Bits 1 to 512 of
 * bitField0 mark the set fields as in the message; 1024 means items is this builder's own mutable
 * copy.
 */
public final class WireMessageBuilder extends MessageBuilderBase {
    public int bitField0;
    public int mode = 1;
    public long timestamp;
    public float ratio;
    public double weight;
    public int count;
    public int size;
    public int depth;
    public AnnotationMessage detail = AnnotationMessage.DEFAULT_INSTANCE;
    public List items = Collections.emptyList();
    public int offset;
    public int limit;

    /** Takes the message's set fields; a detail already set here is merged with the incoming one. */
    public final WireMessageBuilder merge(WireMessage message) {
        if (message == WireMessage.DEFAULT_INSTANCE) {
            return this;
        }
        int bits = message.bitField0;
        if ((bits & 1) == 1) {
            this.mode = message.mode;
        }
        if ((bits & 2) == 2) {
            this.timestamp = message.timestamp;
        }
        if ((bits & 4) == 4) {
            this.ratio = message.ratio;
        }
        if ((bits & 8) == 8) {
            this.weight = message.weight;
        }
        if ((bits & 16) == 16) {
            this.count = message.count;
        }
        if ((bits & 32) == 32) {
            this.size = message.size;
        }
        if ((bits & 64) == 64) {
            this.depth = message.depth;
        }
        if ((bits & 128) == 128) {
            if ((this.bitField0 & 128) == 128 && this.detail != AnnotationMessage.DEFAULT_INSTANCE) {
                this.detail = new AnnotationMessage.Builder().merge(this.detail).merge(message.detail).buildPartial();
            } else {
                this.detail = message.detail;
            }
        }
        if ((bits & 256) == 256) {
            this.offset = message.offset;
        }
        if ((bits & 512) == 512) {
            this.limit = message.limit;
        }
        this.bitField0 |= bits & 1023;
        if (!message.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = message.items;
                this.bitField0 &= ~1024;
            } else {
                if ((this.bitField0 & 1024) != 1024) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 1024;
                }
                this.items.addAll(message.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry registry) throws ParseFailure {
        WireMessage parsed = null;
        try {
            parsed = new WireMessage(input, registry);
        } catch (ParseFailure e) {
            parsed = (WireMessage) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsed != null) {
                merge(parsed);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase message) {
        return merge((WireMessage) message);
    }

    @Override
    public final Object clone() {
        return new WireMessageBuilder().merge(buildPartial());
    }

    @Override
    public final WireMessage build() {
        WireMessage message = buildPartial();
        if (!message.isInitialized()) {
            throw new com.google.android.gms.internal.measurement.y8_2();
        }
        return message;
    }

    /** The owned list is frozen and handed over, so a later append copies it first. */
    public final WireMessage buildPartial() {
        WireMessage message = new WireMessage(this);
        message.bitField0 = this.bitField0 & 1023;
        message.mode = this.mode;
        message.timestamp = this.timestamp;
        message.ratio = this.ratio;
        message.weight = this.weight;
        message.count = this.count;
        message.size = this.size;
        message.depth = this.depth;
        message.detail = this.detail;
        message.offset = this.offset;
        message.limit = this.limit;
        if ((this.bitField0 & 1024) == 1024) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= ~1024;
        }
        message.items = this.items;
        return message;
    }
}
