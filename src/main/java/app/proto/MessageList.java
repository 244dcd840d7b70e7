package app.proto;

import java.util.Collections;
import java.util.List;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by MessageListParser. */
public final class MessageList extends e0_2 {
    public static final MessageList DEFAULT_INSTANCE = new MessageList();
    public static final MessageListParser PARSER = new MessageListParser();

    public List<ModuleSpec> moduleSpecs = Collections.emptyList();
    public x1_2 unknownFields = x1_2.w;

    public MessageList() {
    }

    public MessageList(Builder builder) {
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
    public MessageList j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<MessageList> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<MessageList> {
        public Builder() {
            super(new MessageList());
        }

        public Builder mergeFrom(MessageList other) {
            merge(other);
            return this;
        }

        @Override
        public MessageList t() {
            return new MessageList(this);
        }
    }
}
