package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by MultiMessageFieldParser. */
public final class MultiMessageField extends e0_2 {
    public static final MultiMessageField DEFAULT_INSTANCE = new MultiMessageField();
    public static final MultiMessageFieldParser PARSER = new MultiMessageFieldParser();

    public MessageList messageList;
    public TwoLong twoLong;
    public LongAndLong longAndLong;
    public MessageListAttr messageListAttr;
    public LongMessage longMessage;
    public SingleLong singleLong;
    public x1_2 unknownFields = x1_2.w;

    public MultiMessageField() {
    }

    public MultiMessageField(Builder builder) {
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
    public MultiMessageField j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<MultiMessageField> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<MultiMessageField> {
        public Builder() {
            super(new MultiMessageField());
        }

        public Builder mergeFrom(MultiMessageField other) {
            merge(other);
            return this;
        }

        @Override
        public MultiMessageField t() {
            return new MultiMessageField(this);
        }
    }
}
