package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.m0_2;
import app.proto2.n0_2;
import app.proto2.x1_2;

/** Read by RepeatedStringParser. */
public final class RepeatedString extends e0_2 {
    public static final RepeatedString DEFAULT_INSTANCE = new RepeatedString();
    public static final RepeatedStringParser PARSER = new RepeatedStringParser();

    public n0_2 strings = m0_2.x;
    public x1_2 unknownFields = x1_2.w;

    public RepeatedString() {
    }

    public RepeatedString(Builder builder) {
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
    public RepeatedString j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<RepeatedString> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<RepeatedString> {
        public Builder() {
            super(new RepeatedString());
        }

        public Builder mergeFrom(RepeatedString other) {
            merge(other);
            return this;
        }

        @Override
        public RepeatedString t() {
            return new RepeatedString(this);
        }
    }
}
