package app.proto;

import java.util.Collections;
import java.util.List;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by MessageListPairParser. */
public final class MessageListPair extends e0_2 {
    public static final MessageListPair DEFAULT_INSTANCE = new MessageListPair();
    public static final MessageListPairParser PARSER = new MessageListPairParser();

    public List<StringPair> stringPairs = Collections.emptyList();
    public List<RepeatedString> repeatedStrings = Collections.emptyList();
    public x1_2 unknownFields = x1_2.w;

    public MessageListPair() {
    }

    public MessageListPair(Builder builder) {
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
    public MessageListPair j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<MessageListPair> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<MessageListPair> {
        public Builder() {
            super(new MessageListPair());
        }

        public Builder mergeFrom(MessageListPair other) {
            merge(other);
            return this;
        }

        @Override
        public MessageListPair t() {
            return new MessageListPair(this);
        }
    }
}
