package app.proto;

import app.proto2.e0_2;
import app.proto2.e1_2;
import app.proto2.x1_2;

/** Read by LongAndLongParser. */
public final class LongAndLong extends e0_2 {
    public static final LongAndLong DEFAULT_INSTANCE = new LongAndLong();
    public static final LongAndLongParser PARSER = new LongAndLongParser();

    public boolean intValue;
    public long longValue;
    public x1_2 unknownFields = x1_2.w;

    public LongAndLong() {
    }

    public LongAndLong(Builder builder) {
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
    public LongAndLong j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public e1_2<LongAndLong> z() {
        return PARSER;
    }

    public static final class Builder extends e0_2.Fields<LongAndLong> {
        public Builder() {
            super(new LongAndLong());
        }

        public Builder mergeFrom(LongAndLong other) {
            merge(other);
            return this;
        }

        @Override
        public LongAndLong t() {
            return new LongAndLong(this);
        }
    }
}
