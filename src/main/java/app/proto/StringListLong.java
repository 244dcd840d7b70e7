package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.m0_2;
import app.proto2.n0_2;
import app.proto2.x1_2;

/** Read by StringListLongParser. */
public final class StringListLong extends e0_2 {
    public static final StringListLong DEFAULT_INSTANCE = new StringListLong();
    public static final StringListLongParser PARSER = new StringListLongParser();

    public n0_2 strings = m0_2.x;
    public long firstLong;
    public long secondLong;
    public x1_2 unknownFields = x1_2.w;

    public StringListLong() {
    }

    public StringListLong(Builder builder) {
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
    public StringListLong j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<StringListLong> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<StringListLong> {
        public Builder() {
            super(new StringListLong());
        }

        public Builder mergeFrom(StringListLong other) {
            merge(other);
            return this;
        }

        @Override
        public StringListLong t() {
            return new StringListLong(this);
        }
    }
}
