package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by LongMessageParser. */
public final class LongMessage extends e0_2 {
    public static final LongMessage DEFAULT_INSTANCE = new LongMessage();
    public static final LongMessageParser PARSER = new LongMessageParser();

    public long longValue;
    public NestedRecord nestedRecord;
    public x1_2 unknownFields = x1_2.w;

    public LongMessage() {
    }

    public LongMessage(Builder builder) {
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
    public LongMessage j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<LongMessage> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<LongMessage> {
        public Builder() {
            super(new LongMessage());
        }

        public Builder mergeFrom(LongMessage other) {
            merge(other);
            return this;
        }

        @Override
        public LongMessage t() {
            return new LongMessage(this);
        }
    }
}
