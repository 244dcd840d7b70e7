package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by LongStringParser. */
public final class LongString extends e0_2 {
    public static final LongString DEFAULT_INSTANCE = new LongString();
    public static final LongStringParser PARSER = new LongStringParser();

    public boolean intValue;
    public String text = "";
    public x1_2 unknownFields = x1_2.w;

    public LongString() {
    }

    public LongString(Builder builder) {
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
    public LongString j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<LongString> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<LongString> {
        public Builder() {
            super(new LongString());
        }

        public Builder mergeFrom(LongString other) {
            merge(other);
            return this;
        }

        @Override
        public LongString t() {
            return new LongString(this);
        }
    }
}
