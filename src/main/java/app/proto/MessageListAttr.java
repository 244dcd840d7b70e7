package app.proto;

import java.util.Collections;
import java.util.List;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by MessageListAttrParser. */
public final class MessageListAttr extends e0_2 {
    public static final MessageListAttr DEFAULT_INSTANCE = new MessageListAttr();
    public static final MessageListAttrParser PARSER = new MessageListAttrParser();

    public List<ModuleSpec> moduleSpecs = Collections.emptyList();
    public boolean intValue;
    public long firstLong;
    public long secondLong;
    public x1_2 unknownFields = x1_2.w;

    public MessageListAttr() {
    }

    public MessageListAttr(Builder builder) {
        super(builder);
        fromBuilder(builder);
    }

    @Override
    public x1_2 k() {
        return x1_2.merge(x, unknownFields);
    }

    /** toBuilder: a builder holding this message. */
    @Override
    public Builder b() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public Builder toBuilder() {
        return b();
    }

    @Override
    public MessageListAttr j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<MessageListAttr> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<MessageListAttr> {
        public Builder() {
            super(new MessageListAttr());
        }

        public Builder mergeFrom(MessageListAttr other) {
            merge(other);
            return this;
        }

        @Override
        public MessageListAttr t() {
            return new MessageListAttr(this);
        }
    }
}
